/*
 * Opens the album selector popup of the image list fragment on click. getAlbumPop() may return
 * null, in which case nothing is shown, but the click is still tracked.
 */
package album.preview;

import android.view.View;

import com.garsalix.album.ui.AlbumPop;
import com.garsalix.album.ui.ImageListFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PopupClickListener implements View.OnClickListener {
    public final ImageListFragment fragment;

    public PopupClickListener(ImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The popup is looked up on each click rather than cached in this listener.
        AlbumPop pop = fragment.getAlbumPop();
        if (pop != null) {
            pop.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
