/*
 * Click listener for one OCR type row. It marks that type as selected in its binder, refreshes the
 * whole list, passes the type to the binder's callback block, and then reports the click to
 * Sensors analytics.
 */
package app.home.adapter;

import android.view.View;

import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class OcrTypeClickListener2 implements View.OnClickListener {
    public final RCOcrType ocrType;
    public final OcrTypeItemBinder owner;

    public OcrTypeClickListener2(OcrTypeItemBinder ocrTypeItemBinder, RCOcrType ocrType) {
        this.owner = ocrTypeItemBinder;
        this.ocrType = ocrType;
    }

    @Override
    public final void onClick(View view) {
        OcrTypeItemBinder ocrTypeItemBinder = this.owner;
        RCOcrType type = this.ocrType;
        Intrinsics.checkNotNullParameter(ocrTypeItemBinder, "this$0");
        Intrinsics.checkNotNullParameter(type, "$data");
        // The selection is stored before notifyDataSetChanged so the redraw shows the new choice,
        // and the callback runs afterwards against that updated state.
        ocrTypeItemBinder.setSelectedType(type);
        ocrTypeItemBinder.notifyDataSetChanged();
        ocrTypeItemBinder.getBlock().invoke(type);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
