/*
 * Applies a tapped OCR type in the list: it records the selection, redraws the rows and reports
 * the type to the item's callback.
 */
package app.home.adapter;

import android.view.View;

import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class OcrTypeClickListener implements View.OnClickListener {
    public final OcrTypeItem dialog;
    public final RCOcrType ocrType;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OcrTypeItem ocrTypeItem = this.dialog;
        RCOcrType rCOcrType = this.ocrType;
        Intrinsics.checkNotNullParameter(ocrTypeItem, "this$0");
        Intrinsics.checkNotNullParameter(rCOcrType, "$data");
        // The selection is stored before the redraw so every rebound row sees the new type, and
        // before the callback runs.
        ocrTypeItem.setSelectedType(rCOcrType);
        ocrTypeItem.notifyDataSetChanged();
        ocrTypeItem.getBlock().invoke(rCOcrType);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public OcrTypeClickListener(OcrTypeItem ocrTypeItem, RCOcrType rCOcrType) {
        this.dialog = ocrTypeItem;
        this.ocrType = rCOcrType;
    }
}
