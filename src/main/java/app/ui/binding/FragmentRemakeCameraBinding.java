/*
 * Holds the camera page's album frame and two buttons as final fields, and the click listener that
 * the subclass's setClick stores.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_remake_camera. */
public abstract class FragmentRemakeCameraBinding extends ViewDataBinding {
    public final android.widget.FrameLayout flAlbumCamera;
    public final android.widget.ImageView photoButton;
    public final android.widget.ImageView albumButton;
    /**
     * Public and without a getter, so callers read the listener straight from this field; it is
     * null until setClick runs.
     */
    public View.OnClickListener mClick;

    protected FragmentRemakeCameraBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout flAlbumCamera, android.widget.ImageView photoButton, android.widget.ImageView albumButton) {
        super(bindingComponent, root, localFieldCount);
        this.flAlbumCamera = flAlbumCamera;
        this.photoButton = photoButton;
        this.albumButton = albumButton;
    }

    public abstract void setClick(View.OnClickListener click);
}
