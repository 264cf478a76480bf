/*
 * Toggles the media item shown at the preview fragment's current position in the fragment's
 * selection model. It then posts a ScrollToPositionRunnable that scrolls the fragment's
 * RecyclerView to the index toggleItem returns.
 */
package album.preview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsalix.album.bean.MediaItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToSelectedClickListener implements View.OnClickListener {
    public final ImagePreviewFragment owner;
    public final LinearLayoutManager layoutManager;

    public ScrollToSelectedClickListener(ImagePreviewFragment owner, LinearLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onClick(View v) {
        ImagePreviewFragment owner = this.owner;
        LinearLayoutManager layoutManager = this.layoutManager;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(layoutManager, "$layoutManager");
        ArrayList<MediaItem> imageList = owner.imageList;
        // imageList must be initialised before any click; an unset list throws instead of being
        // treated as empty.
        if (imageList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageList");
            throw null;
        } else if (!imageList.isEmpty()) {
            int i = owner.position;
            ArrayList<MediaItem> imageList2 = owner.imageList;
            MediaItem mediaItem = null;
            if (imageList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageList");
                throw null;
            } else if (!imageList2.isEmpty() && i < imageList2.size()) {
                mediaItem = imageList2.get(i);
            }
            if (mediaItem != null) {
                // The returned index becomes the scroll target; a negative value meets neither
                // branch of the runnable, so no scroll happens.
                int index = owner.model.toggleItem(mediaItem);
                // Posted rather than run directly, so the visibility check happens on a later pass
                // of the UI thread, after the selection change has been handled.
                owner.binding.recyclerView
                        .post(new ScrollToPositionRunnable(layoutManager, index, owner));
            }
        }
        // Tracking runs whether or not an item was toggled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
