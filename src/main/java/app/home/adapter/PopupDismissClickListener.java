/*
 * Closes the OCR type popup when the bound view is tapped, then logs the tap with the auto-track
 * helper.
 */
package app.home.adapter;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.fragment.home.RecordOcrTypePop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final RecordOcrTypePop fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecordOcrTypePop recordOcrTypePop = this.fragment;
        Intrinsics.checkNotNullParameter(recordOcrTypePop, "this$0");
        // If dismiss throws, the tap is not logged, since tracking comes after it.
        recordOcrTypePop.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PopupDismissClickListener(RecordOcrTypePop recordOcrTypePop) {
        this.fragment = recordOcrTypePop;
    }
}
