/*
 * Abstract data-binding base for a page-direction chooser: a radio group with three options and
 * two buttons, all held as view references set once in the constructor. It declares no listener or
 * variable, so listeners go directly on these fields.
 */
package app.ui.main.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of pdf_adjust_direction: auto / horizontal / vertical pages, cancel and confirm. */
public abstract class PdfAdjustDirectionBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    /**
     * The Impl's id map binds btnLeft to the cancel id and btnRight to the confirm id.
     */
    public final TextView btnLeft;
    public final TextView btnRight;

    public PdfAdjustDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioGroup,
            RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird, TextView btnLeft, TextView btnRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }
}
