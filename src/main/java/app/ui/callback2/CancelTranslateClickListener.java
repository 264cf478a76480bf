package app.ui.callback2;

import android.view.View;

import app.ui.binding.HomePageBinding;
import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

/** Cancels the running translation; closes the screen if nothing is loaded yet, else hides the progress view. */
public final class CancelTranslateClickListener implements View.OnClickListener {
    public final PictureTransResultActivity activity;
    public final HomePageBinding binding;

    public CancelTranslateClickListener(PictureTransResultActivity activity, HomePageBinding homePageBinding) {
        this.activity = activity;
        this.binding = homePageBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomePageBinding thisRun = binding;
        Limit4UseListenner limitListener = PictureTransResultActivity.limitListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(thisRun, "$this_run");
        // Reports the cancel click under fixed labels before anything is stopped.
        TransInit.getTrackerListener().click("\u62cd\u7167\u7ffb\u8bd1\u85cf\u8bed", "\u53d6\u6d88\u7ffb\u8bd1");
        // The task is destroyed on every path, whether the screen then closes or stays.
        activity.getFileTranslateManager().cancelQueryTask();
        // With no picture shown on either side there is nothing to show, so the screen closes.
        if (activity.getOriginalDrawable() == null && activity.getTranslatedDrawable() == null) {
            activity.finish();
        } else if (!activity.isDestroyed()) {
            // 8 is View.GONE.
            thisRun.llTipsClose.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
