/*
 * Holds final references to the nine views of item_convert_image: a FrameLayout, three ImageViews,
 * a LinearLayout and four TextViews. Each is assigned once by the constructor from views a
 * subclass has looked up. No variables or listeners are declared.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of item_convert_image. */
public abstract class ItemConvertImageBinding extends ViewDataBinding {
    public final android.widget.FrameLayout flContent;
    public final android.widget.ImageView ivImage;
    public final android.widget.ImageView ivDelete;
    public final android.widget.LinearLayout llInfo;
    public final android.widget.TextView tvOriginLength;
    public final android.widget.TextView tvCompressedLength;
    public final android.widget.TextView tvOriginSize;
    public final android.widget.TextView tvModifySize;
    public final android.widget.ImageView ivAdd;

    /**
     * Parameters are stored in declaration order without checks, so a subclass must pass the views
     * in exactly this order, and a null argument leaves its field null.
     */
    public ItemConvertImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, android.widget.ImageView ivImage, android.widget.ImageView ivDelete, android.widget.LinearLayout llInfo, android.widget.TextView tvOriginLength, android.widget.TextView tvCompressedLength, android.widget.TextView tvOriginSize, android.widget.TextView tvModifySize, android.widget.ImageView ivAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivImage = ivImage;
        this.ivDelete = ivDelete;
        this.llInfo = llInfo;
        this.tvOriginLength = tvOriginLength;
        this.tvCompressedLength = tvCompressedLength;
        this.tvOriginSize = tvOriginSize;
        this.tvModifySize = tvModifySize;
        this.ivAdd = ivAdd;
    }
}
