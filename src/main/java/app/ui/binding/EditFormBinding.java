/*
 * Abstract data binding for a text-entry form layout that exposes its title and hint labels, the
 * edit field, an eye icon and a delete label as public final fields set once by the subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {

    public final android.widget.TextView tvFormHint;
    public final android.widget.TextView tvFormTitle;
    public final androidx.appcompat.widget.AppCompatEditText edFormEdit;
    public final androidx.appcompat.widget.AppCompatImageView edFormEye;
    public final androidx.appcompat.widget.AppCompatTextView edFormDel;

    /**
     * tvFormHint and tvFormTitle share a type, as do edFormClear and edFormEye, so a subclass that
     * swaps them still compiles; the argument order must follow this list.
     */
    public EditFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.TextView tvFormHint
        , @NonNull android.widget.TextView tvFormTitle
        , @NonNull androidx.appcompat.widget.AppCompatEditText edFormEdit
        , @NonNull android.widget.FrameLayout edWhole
        , @NonNull androidx.appcompat.widget.AppCompatImageView edFormClear
        , @NonNull androidx.appcompat.widget.AppCompatImageView edFormEye
        , @NonNull androidx.appcompat.widget.AppCompatTextView edFormDel
    ) {
        super( bindingComponent, root, localFieldCount);
        this.tvFormHint = tvFormHint;
        this.tvFormTitle = tvFormTitle;
        this.edFormEdit = edFormEdit;
        this.edFormEye = edFormEye;
        this.edFormDel = edFormDel;

    }

}
