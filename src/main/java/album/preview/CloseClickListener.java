/*
 * Closes the image list screen when clicked by calling the host activity's onBackPressed, the same
 * path the system back key takes, and then logs the click through the analytics auto-track helper.
 */
package album.preview;

import android.view.View;

import com.garsalix.album.ui.ImageListFragment;
import com.garsalix.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final ImageListFragment fragment;

    public CloseClickListener(ImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BetterBaseFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Calls getBetterActivity at click time, so the fragment must still be attached to an
        // activity.
        fragment.getBetterActivity().onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
