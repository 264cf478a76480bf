/*
 * Click handler that closes its RecordOcrTypeNewPop popup and then reports the click to analytics.
 */
package app.home.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.teldabex.tibetanlanguage.ui.fragment.home.RecordOcrTypeNewPop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RecordOcrTypeNewPopDismissListener implements View.OnClickListener {
    public final RecordOcrTypeNewPop popup;

    public RecordOcrTypeNewPopDismissListener(RecordOcrTypeNewPop recordOcrTypeNewPop) {
        this.popup = recordOcrTypeNewPop;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow recordOcrTypeNewPop = this.popup;
        Intrinsics.checkNotNullParameter(recordOcrTypeNewPop, "this$0");
        // The listener keeps a strong reference to the popup, so the popup stays reachable as long
        // as the clicked view holds this listener.
        recordOcrTypeNewPop.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
