/*
 * Abstract binding for a search page that keeps the search input, clear icon, empty text, scroll
 * view, result text and divider. Subclasses store a click listener through setClick, and getClick
 * reads it back.
 */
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

    /**
     * Protected so a subclass's setClick can store it; it is null until then, so getClick can
     * return null.
     */
    protected View.OnClickListener mClick;
    public final EditText searchInput;
    public final ImageView clearIcon;
    public final TextView emptyText;
    public final NestedScrollView scrollView;
    public final TextView resultText;
    public final View divider;

    public SearchPageBinding(Object component, View root, int nViews,
                                EditText searchInput, ImageView clearIcon,
                                LinearLayout searchContainer, TextView emptyText,
                                NestedScrollView scrollView, TextView resultText,
                                Space spacer, View divider) {
        // The count passed here is ViewDataBinding's local field count, not a number of views.
        super(component, root, nViews);

        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.emptyText = emptyText;
        this.scrollView = scrollView;
        this.resultText = resultText;
        this.divider = divider;
    }

    public abstract void setClick(View.OnClickListener listener);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
