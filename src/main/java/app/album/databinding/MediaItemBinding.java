/*
 * Holds the eight views of one album grid tile as final fields: thumbnail, check area, index text,
 * selection mask, video mask, video info, type text and duration text. The Impl passes them in
 * after mapping the layout by id.
 */
package app.album.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of album_vm_media, one tile of the album grid. */
public abstract class MediaItemBinding extends ViewDataBinding {
    public final android.widget.ImageView ivThumb;
    public final android.view.View viewCheck;
    public final android.widget.TextView tvIndex;
    public final android.view.View selectedMask;
    public final android.view.View videoMask;
    public final android.view.View videoInfo;
    public final android.widget.TextView tvType;
    public final android.widget.TextView tvDuration;

    /**
     * The arguments follow the Impl's id table, from thumbnail first to duration last. A mismatch
     * would hand a view to the wrong field or fail its cast.
     */
    public MediaItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivThumb, android.view.View viewCheck, android.widget.TextView tvIndex, android.view.View selectedMask, android.view.View videoMask, android.view.View videoInfo, android.widget.TextView tvType, android.widget.TextView tvDuration) {
        super(bindingComponent, root, localFieldCount);
        this.ivThumb = ivThumb;
        this.viewCheck = viewCheck;
        this.tvIndex = tvIndex;
        this.selectedMask = selectedMask;
        this.videoMask = videoMask;
        this.videoInfo = videoInfo;
        this.tvType = tvType;
        this.tvDuration = tvDuration;
    }
}
