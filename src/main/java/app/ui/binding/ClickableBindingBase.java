package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of pdf_compress: the three compression levels (original, light, deep) in one radio
 * group, and the cancel text; the click variable goes to the three radios.
 */
public abstract class ClickableBindingBase extends ViewDataBinding {
    public final TextView btnCancel;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioGroup levelGroup;
    public final RelativeLayout panel;

    public View.OnClickListener clickListener;

    public ClickableBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel,
            RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioGroup levelGroup,
            RelativeLayout panel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.levelGroup = levelGroup;
        this.panel = panel;
    }

    public abstract void setClick(View.OnClickListener click);
}
