package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding3 extends ViewDataBinding {

    public final ImageButton backButton;
    public final TextView titleText;
    public final TextView actionText;

    /**
     * textView1 becomes titleText and textView2 becomes actionText. Swapping the two TextView
     * arguments compiles but exchanges the views.
     */
    public ToolbarBinding3(Object bindingComponent, View root, int localFieldCount,
                              ImageButton imageButton,
                              TextView textView1,
                              TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = imageButton;
        this.titleText = textView1;
        this.actionText = textView2;
    }
}
