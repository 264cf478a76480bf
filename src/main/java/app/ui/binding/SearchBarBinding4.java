package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsalix.frame.views.ClearEditTextView;

/**
 * Base class holding the five views of the search bar.
 */
public abstract class SearchBarBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final View divider;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ClearEditTextView searchInput;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView hintText;

    /**
     * The arguments are positional. searchInput comes first and divider last, which is not the
     * order the fields are declared in.
     */
    public SearchBarBinding4(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, ClearEditTextView searchInput, TextView actionText, TextView hintText, TextView labelText, View divider) {
        super(bindingComponent, view,localFieldCount);
        this.searchInput = searchInput;
        this.actionText = actionText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.divider = divider;
    }
}
