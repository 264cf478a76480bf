/*
 * Holds the title, the two text buttons and the close icon of a confirm dialog as final fields,
 * assigned once in the constructor. It declares no variables or listeners, so callers attach
 * clicks to these fields themselves.
 */
package app.ui.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the content error dialog (confirm_dialog_3): a title, two buttons and a close icon. */
public abstract class ConfirmDialog3 extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView btnNoSave;
    public final TextView btnEdit;
    public final ImageView ivClose;

    public ConfirmDialog3(Object bindingComponent, View root, int localFieldCount, TextView tvTitle,
            TextView btnNoSave, TextView btnEdit, ImageView ivClose) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.btnNoSave = btnNoSave;
        this.btnEdit = btnEdit;
        this.ivClose = ivClose;
    }
}
