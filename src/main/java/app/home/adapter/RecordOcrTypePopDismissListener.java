/*
 * Click handler that closes its RecordOcrTypePop popup window and then reports the click to
 * analytics.
 */
package app.home.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.teldabex.tibetanlanguage.ui.fragment.home.RecordOcrTypePop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RecordOcrTypePopDismissListener implements View.OnClickListener {
    public final RecordOcrTypePop popup;

    public RecordOcrTypePopDismissListener(RecordOcrTypePop recordOcrTypePop) {
        this.popup = recordOcrTypePop;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow recordOcrTypePop = this.popup;
        Intrinsics.checkNotNullParameter(recordOcrTypePop, "this$0");
        // The popup is held strongly here, so it stays reachable while any view keeps this
        // listener attached.
        recordOcrTypePop.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
