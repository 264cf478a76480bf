/*
 * Holds the nine views of fragment_quick_transform, set once in the constructor and read by the
 * screen directly; no listener or data setter is declared, so all updates go through the fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_quick_transform. */
public abstract class QuickTransformBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView ivBack;
    @NonNull public final android.widget.TextView tvTitle;
    @NonNull public final android.widget.ImageView ivBefore;
    @NonNull public final android.widget.ImageView ivArrow;
    @NonNull public final android.widget.ImageView ivAfter;
    @NonNull public final android.widget.TextView tvFileName;
    @NonNull public final android.widget.ProgressBar progressBar;
    @NonNull public final android.widget.TextView tvCancel;
    @NonNull public final android.widget.TextView tvFinishTips;

    /**
     * Several parameters share a type, such as the three ImageViews after tvTitle, so the order
     * must follow the subclass's slots 1 to 9 exactly.
     */
    protected QuickTransformBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.widget.ImageView ivBefore, android.widget.ImageView ivArrow, android.widget.ImageView ivAfter, android.widget.TextView tvFileName, android.widget.ProgressBar progressBar, android.widget.TextView tvCancel, android.widget.TextView tvFinishTips) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivBefore = ivBefore;
        this.ivArrow = ivArrow;
        this.ivAfter = ivAfter;
        this.tvFileName = tvFileName;
        this.progressBar = progressBar;
        this.tvCancel = tvCancel;
        this.tvFinishTips = tvFinishTips;
    }
}
