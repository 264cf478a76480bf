/*
 * Toggles one media item in a MediaListItem's selection when its check control is clicked. With
 * maxCount 1 it acts as a single choice. Otherwise it adds items up to maxCount and shows a toast
 * when the limit is reached. After each change it publishes the new count to mCheckNum and redraws
 * the whole list.
 */
package album.preview;

import android.view.View;

import app.ocr.viewmodel.AppContextHolder;
import com.garsalix.album.R;
import com.garsalix.album.bean.MediaItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckClickListener implements View.OnClickListener {
    public final MediaListItem owner;
    public final MediaItem mediaItem;

    public ItemCheckClickListener(MediaListItem owner, MediaItem mediaItem) {
        this.owner = owner;
        this.mediaItem = mediaItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaListItem owner = this.owner;
        MediaItem mediaItem = this.mediaItem;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(mediaItem, "$t");
        if (owner.maxCount == 1) {
            // Single selection: a new choice replaces the previous one
            if (owner.selectedItems.contains(mediaItem)) {
                owner.selectedItems.remove(mediaItem);
            } else {
                owner.selectedItems.clear();
                owner.selectedItems.add(mediaItem);
            }
        } else if (owner.selectedItems.contains(mediaItem)) {
            owner.selectedItems.remove(mediaItem);
        } else {
            // Example: with maxCount 9 and 9 items selected, tapping a tenth unselected item shows
            // the limit toast and returns without changing the count or the list.
            if (owner.selectedItems.size() >= owner.maxCount) {
                AppContextHolder.showToast(R.string.sdk_tip_max_image_num);
                // Tracked here as well, because the early return skips the tracking call at the
                // end.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            owner.selectedItems.add(mediaItem);
        }
        // Runs on every path that changed the selection; deselecting the single choice publishes
        // 0.
        owner.mCheckNum.setValue(owner.selectedItems.size());
        owner.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
