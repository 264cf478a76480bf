package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchPageBinding extends ViewDataBinding {

    protected View.OnClickListener mClick;
    public final EditText searchInput;
    public final ImageView clearIcon;
    public final TextView emptyText;
    public final NestedScrollView scrollView;
    public final TextView resultText;
    public final View divider;

    /**
     * emptyText is bound from the titleText argument and resultText from infoText. Callers pass
     * views by position, so the field names do not follow the parameter names.
     */
    public SearchPageBinding(Object component, View root, int nViews,
                                EditText editText, ImageView clearImageView,
                                LinearLayout searchContainer, TextView titleText,
                                NestedScrollView scroll, TextView infoText,
                                Space spacer, View dividerView) {
        super(component, root, nViews);

        this.searchInput = editText;
        this.clearIcon = clearImageView;
        this.emptyText = titleText;
        this.scrollView = scroll;
        this.resultText = infoText;
        this.divider = dividerView;
    }

    /**
     * Implementations decide how the listener reaches the search views.
     */
    public abstract void setClick(View.OnClickListener listener);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
