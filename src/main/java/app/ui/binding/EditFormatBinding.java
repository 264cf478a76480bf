/*
 * Keeps the five views of the password prompt as final fields, each set once in the constructor
 * from what the subclass finds by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of edit_format: the password prompt (input, clear icon, error line, cancel / confirm). */
public abstract class EditFormatBinding extends ViewDataBinding {
    public final EditText inputEdit;
    public final ImageView ivPwdDel;
    public final TextView tvMsg;
    public final TextView btnLeft;
    public final TextView btnRight;

    /**
     * The subclass passes slots 1 to 5 in exactly this parameter order, so both sides must change
     * together.
     */
    public EditFormatBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputEdit,
            ImageView ivPwdDel, TextView tvMsg, TextView btnLeft, TextView btnRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.ivPwdDel = ivPwdDel;
        this.tvMsg = tvMsg;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }
}
