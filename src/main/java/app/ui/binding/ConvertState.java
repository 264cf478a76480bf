/*
 * Declares the binding shape for fragment_single_image_convert. It holds the included title bar as
 * a nested ToolsTitleBarBinding, plus the image add, preview and delete views, the compress,
 * resize and format rows with their inputs, and the start button. All of these are final and set
 * once by a subclass. The click listener and title have abstract setters so the subclass can push
 * them into views. The matching getters only return the last values the subclass stored in the
 * protected fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_single_image_convert. */
public abstract class ConvertState extends ViewDataBinding {

    /**
     * This is a nested binding, not a View, so its views are reached as titleBar.ivBack or
     * titleBar.tvTitle.
     */
    public final app.ui.binding.ToolsTitleBarBinding titleBar;
    public final android.widget.ImageView ivAdd;
    public final android.widget.ImageView ivImage;
    public final android.widget.ImageView ivDelete;
    public final android.widget.TextView tvSize;
    /**
     * The three rows are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    public final android.view.View rlCompress;
    public final android.widget.EditText etQuality;
    public final android.view.View rlResize;
    public final android.widget.EditText etWidth;
    public final android.widget.EditText etHeight;
    public final android.view.View rlFormat;
    public final android.widget.TextView tvType;
    public final android.widget.TextView btnStart;
    /**
     * Written by the subclass setters and null until set.
     */
    protected View.OnClickListener mClickListener;
    protected String mTitle;

    public ConvertState(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            app.ui.binding.ToolsTitleBarBinding titleBar,
            android.widget.ImageView ivAdd,
            android.widget.ImageView ivImage,
            android.widget.ImageView ivDelete,
            android.widget.TextView tvSize,
            android.view.View rlCompress,
            android.widget.EditText etQuality,
            android.view.View rlResize,
            android.widget.EditText etWidth,
            android.widget.EditText etHeight,
            android.view.View rlFormat,
            android.widget.TextView tvType,
            android.widget.TextView btnStart) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.ivAdd = ivAdd;
        this.ivImage = ivImage;
        this.ivDelete = ivDelete;
        this.tvSize = tvSize;
        this.rlCompress = rlCompress;
        this.etQuality = etQuality;
        this.rlResize = rlResize;
        this.etWidth = etWidth;
        this.etHeight = etHeight;
        this.rlFormat = rlFormat;
        this.tvType = tvType;
        this.btnStart = btnStart;
    }

    /**
     * The implementation must store the value in mClickListener for getClickListener to return it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Likewise, this must store the value in mTitle for getTitle to return it.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
