/*
 * A click listener that finishes the picture history activity. It then passes the clicked view to
 * the analytics click tracker. The static listener read at the start of onClick is not used
 * afterwards.
 */
package app.ui.callback2;

import android.app.Activity;
import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransHistoryActivity;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

/** Closes the picture history screen and reports the click. */
public final class HistoryCloseClickListener implements View.OnClickListener {
    public final PictureTransHistoryActivity activity;

    public HistoryCloseClickListener(PictureTransHistoryActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Limit4UseListenner limitListener = PictureTransHistoryActivity.limit4UseListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The activity is finished first and the click is tracked afterwards, so tracking happens
        // even though the screen is closing.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
