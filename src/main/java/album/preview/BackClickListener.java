/*
 * Handles a back control in the image preview fragment by handing the click to the host activity's
 * back-press handling, then records the click through the Sensors Data analytics helper.
 */
package album.preview;

import android.view.View;

import com.garsalix.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final ImagePreviewFragment fragment;

    public BackClickListener(ImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BetterBaseFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The click goes through the activity, so it runs the same handler that a system back
        // press triggers.
        fragment.getBetterActivity().onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
