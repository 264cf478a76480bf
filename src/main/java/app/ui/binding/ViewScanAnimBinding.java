package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of view_scan_anim, the scan line of ScanAnimView: the arrow going down and the one coming up. */
public abstract class ViewScanAnimBinding extends ViewDataBinding {
    public final ImageView ivDown;
    public final ImageView ivUp;

    public ViewScanAnimBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivDown, ImageView ivUp) {
        super(bindingComponent, root, localFieldCount);
        this.ivDown = ivDown;
        this.ivUp = ivUp;
    }
}
