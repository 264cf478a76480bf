/*
 * Declares the views of a retention offer dialog: a countdown, a scrolling marquee, two payment
 * rows, a pay button and a close button. The subclass fills the final view fields once in the
 * constructor. setActions is abstract, so the implementation decides which view calls which
 * DialogActions method. mActions keeps the handler so getActions can return it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.DialogActions;

import com.gongwen.marqueen.MarqueeView;

/** Binding of retain_dialog (RetainDialog): countdown, order marquee, the pay ways, pay and close. */
public abstract class RetainDialogBinding extends ViewDataBinding {
    public final View closeButton;
    /**
     * Hour, minute and second are three separate text views, so each part of the countdown is set
     * on its own.
     */
    public final TextView hourText;
    public final TextView minuteText;
    public final TextView secondText;
    public final MarqueeView marqueeView;
    public final TextView lifetimeText;
    public final View wechatButton;
    public final View aliButton;
    public final LinearLayoutCompat btnPay;
    /**
     * Stays null until a subclass's setActions assigns it.
     */
    protected DialogActions mActions;

    /**
     * The nine view arguments must arrive in field order, because the subclass passes its mapped
     * slots by position.
     */
    protected RetainDialogBinding(Object component, View root, int localFieldCount, View closeButton, TextView hourText,
            TextView minuteText, TextView secondText, MarqueeView marqueeView, TextView lifetimeText, View wechatButton,
            View aliButton, LinearLayoutCompat btnPay) {
        super(component, root, localFieldCount);
        this.closeButton = closeButton;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.secondText = secondText;
        this.marqueeView = marqueeView;
        this.lifetimeText = lifetimeText;
        this.wechatButton = wechatButton;
        this.aliButton = aliButton;
        this.btnPay = btnPay;
    }

    /**
     * Returns whatever was last stored in mActions, or null before it is first set.
     */
    public DialogActions getActions() {
        return mActions;
    }

    public abstract void setActions(DialogActions actions);
}
