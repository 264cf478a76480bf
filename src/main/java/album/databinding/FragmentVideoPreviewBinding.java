/*
 * Declares the three views of the video preview screen: a back image, a path label and a JzvdStd
 * player. The Impl subclass fills them in from the inflated layout.
 */
package album.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of fragment_video_preview, the album's video preview. */
public abstract class FragmentVideoPreviewBinding extends ViewDataBinding {
    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvPath;
    public final cn.jzvd.JzvdStd videoPlayer;

    public FragmentVideoPreviewBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvPath, cn.jzvd.JzvdStd videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvPath = tvPath;
        this.videoPlayer = videoPlayer;
    }

    /**
     * The Impl sets the given listener on ivBack only, so no other view in this binding reacts to
     * it.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
