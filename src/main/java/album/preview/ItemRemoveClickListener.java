/*
 * Removes one media item from a CheckViewModel when its remove control is clicked. It then pushes
 * the model's new item count to the model's LiveData so that count observers update.
 */
package album.preview;

import android.view.View;

import com.garsalix.album.bean.MediaItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ItemRemoveClickListener implements View.OnClickListener {
    public final CheckViewModel owner;
    public final MediaItem mediaItem;

    public ItemRemoveClickListener(CheckViewModel owner, MediaItem mediaItem) {
        this.owner = owner;
        this.mediaItem = mediaItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CheckViewModel owner = this.owner;
        MediaItem mediaItem = this.mediaItem;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(mediaItem, "$data");
        owner.removeItem((Object) mediaItem);
        // The count is read after removeItem, so the posted value already reflects the removal.
        owner.getLiveData().setValue(owner.getItemCount());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
