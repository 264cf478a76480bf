/*
 * Keeps the four views of the output format dialog, including the ImageTypeWheelView, in final
 * fields filled once by the constructor; the component, root and local field count go straight to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.ImageTypeWheelView;

/** Binding of dialog_image_type (the output format wheel). */
public abstract class BindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvConfirm;
    public final ImageTypeWheelView wheel;

    /**
     * tvCancel and tvConfirm share a type, so passing them in swapped order still compiles.
     */
    public BindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout,
                       AppCompatTextView tvCancel, AppCompatTextView tvConfirm, ImageTypeWheelView wheel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.wheel = wheel;
    }
}
