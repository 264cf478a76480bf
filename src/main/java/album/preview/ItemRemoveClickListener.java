package album.preview;

import android.view.View;

import com.garsalix.album.bean.MediaItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ItemRemoveClickListener implements View.OnClickListener {
    public final SelectionViewModel owner;
    public final MediaItem mediaItem;

    public ItemRemoveClickListener(SelectionViewModel owner, MediaItem mediaItem) {
        this.owner = owner;
        this.mediaItem = mediaItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectionViewModel owner = this.owner;
        MediaItem mediaItem = this.mediaItem;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(mediaItem, "$data");
        owner.removeItem(mediaItem);
        owner.selectedCount.setValue(owner.countSelected());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
