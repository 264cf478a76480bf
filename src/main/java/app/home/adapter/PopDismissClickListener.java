/*
 * Click listener that dismisses the OCR-type popup it was built with, then reports the click to
 * Sensors analytics.
 */
package app.home.adapter;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.fragment.home.RecordOcrTypeNewPop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PopDismissClickListener implements View.OnClickListener {
    public final RecordOcrTypeNewPop popup;

    public PopDismissClickListener(RecordOcrTypeNewPop recordOcrTypeNewPop) {
        this.popup = recordOcrTypeNewPop;
    }

    @Override
    public final void onClick(View view) {
        RecordOcrTypeNewPop recordOcrTypeNewPop = this.popup;
        // A null popup fails this check and throws before dismiss is reached.
        Intrinsics.checkNotNullParameter(recordOcrTypeNewPop, "this$0");
        recordOcrTypeNewPop.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
