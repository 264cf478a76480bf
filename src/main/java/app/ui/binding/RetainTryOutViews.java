/*
 * Declares the five views of a trial-offer retention layout as final fields that the subclass
 * constructor sets once. setTryOutCallback is abstract, so the subclass ties those views to
 * TryOutCallback methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.main.view.dialog.TryOutCallback;

/** Binding of layout_retain_try_out (RetainTryOutDialog): the pay button, the pay ways, the close button. */
public abstract class RetainTryOutViews extends ViewDataBinding {
    public final LinearLayoutCompat btnPay;
    public final TextView lifetimeLabel;
    /**
     * Plain View type, which is all that attaching a click listener requires.
     */
    public final View wechatPayView;
    public final View aliPayView;
    public final View closeView;

    /**
     * Arguments come in field order, because the subclass passes mapped slots 1 to 5 by position.
     */
    protected RetainTryOutViews(Object component, View root, int localFieldCount, LinearLayoutCompat btnPay,
                                TextView lifetimeLabel, View wechatPayView, View aliPayView, View closeView) {
        super(component, root, localFieldCount);
        this.btnPay = btnPay;
        this.lifetimeLabel = lifetimeLabel;
        this.wechatPayView = wechatPayView;
        this.aliPayView = aliPayView;
        this.closeView = closeView;
    }

    public abstract void setTryOutCallback(TryOutCallback callback);
}
