/*
 * Abstract data binding for a form layout with three edit fields, three image views, a custom
 * toggle, an action bar view and three text labels, each fixed at construction. Two bindable
 * variables, a text string and a click listener, are public and mutable. Each has an abstract
 * setter for concrete subclasses to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding2 extends ViewDataBinding {

    /**
     * Both variables are plain public fields with no default, so they start null until assigned.
     */
    public android.view.View.OnClickListener clickListener;
    public String text;
    public final androidx.appcompat.widget.AppCompatTextView tvFormPermit;
    public final androidx.appcompat.widget.AppCompatEditText edFormEdit;
    public final androidx.appcompat.widget.AppCompatEditText edFormPassword;
    public final androidx.appcompat.widget.AppCompatEditText edFormCode;
    public final androidx.appcompat.widget.AppCompatImageView edFormEyecodeShow;
    public final androidx.appcompat.widget.AppCompatImageView edFormEyecodeHide;
    public final androidx.appcompat.widget.AppCompatImageView edFormEye;
    public final ActionBarView buttonBack;
    public final com.teldabex.tibetanlanguage.ui.view.CustomToggleButton edFormCheck;
    public final androidx.appcompat.widget.AppCompatTextView tvFormCheckoutRegist;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * The three AppCompatEditText, three AppCompatImageView and three AppCompatTextView parameters
     * share types in groups, so argument order within each group is the only thing that ties a
     * field to its view.
     */
    public LoginFormBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvFormPermit
        , @NonNull androidx.appcompat.widget.AppCompatEditText edFormEdit
        , @NonNull androidx.appcompat.widget.AppCompatEditText edFormPassword
        , @NonNull androidx.appcompat.widget.AppCompatEditText edFormCode
        , @NonNull androidx.appcompat.widget.AppCompatImageView edFormEyecodeShow
        , @NonNull androidx.appcompat.widget.AppCompatImageView edFormEyecodeHide
        , @NonNull androidx.appcompat.widget.AppCompatImageView edFormEye
        , @NonNull ActionBarView buttonBack
        , @NonNull com.teldabex.tibetanlanguage.ui.view.CustomToggleButton edFormCheck
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvFormCheckoutRegist
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // ViewDataBinding must be initialised before these assignments; localFieldCount fixes how
        // many observable fields it can track.
        super( bindingComponent, root, localFieldCount);
        this.tvFormPermit = tvFormPermit;
        this.edFormEdit = edFormEdit;
        this.edFormPassword = edFormPassword;
        this.edFormCode = edFormCode;
        this.edFormEyecodeShow = edFormEyecodeShow;
        this.edFormEyecodeHide = edFormEyecodeHide;
        this.edFormEye = edFormEye;
        this.buttonBack = buttonBack;
        this.edFormCheck = edFormCheck;
        this.tvFormCheckoutRegist = tvFormCheckoutRegist;
        this.tvTitle = tvTitle;

    }

    /**
     * Both setters accept null, and implementations decide whether a new value triggers a rebind.
     */
    public abstract void setText(@Nullable String text);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
