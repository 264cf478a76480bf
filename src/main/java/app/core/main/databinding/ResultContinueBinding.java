/*
 * Keeps the continue row and its VIP badge as fields. The generated subclass finds both views and
 * passes them in.
 */
package app.core.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of result_continue: the "recognise the remaining images" row and its VIP badge. */
public abstract class ResultContinueBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgVip;
    @NonNull
    public final LinearLayout llContinue;

    /**
     * The badge comes before the row in this parameter list, so a subclass must pass its views in
     * this order.
     */
    protected ResultContinueBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageView imgVip, LinearLayout llContinue) {
        super(bindingComponent, root, localFieldCount);
        this.imgVip = imgVip;
        this.llContinue = llContinue;
    }
}
