/*
 * Holds a tools title bar's back icon and title text, both fixed at construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of tools_title_bar. */
public abstract class ToolsTitleBarBinding extends ViewDataBinding {

    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvTitle;

    public ToolsTitleBarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            android.widget.ImageView ivBack,
            android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}
