/*
 * Abstract data binding that holds four text views and a divider view for a statistics layout,
 * storing each constructor argument under its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final View divider;

    /**
     * The four text views are matched to fields only by position, so their order decides which
     * field names which text; the divider is typed as a plain View.
     */
    public StatsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText,
            View divider) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.divider = divider;
    }
}
