/*
 * Holds references to a search-and-replace bar: title and subtitle texts, search and replace
 * inputs, clear and search icons, and an empty-state text. Of the nine view parameters,
 * firstLayout and closeIcon are not stored. No listener, setter or flags exist here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding3 extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatEditText searchInput;
    public final AppCompatEditText replaceInput;
    public final AppCompatImageView clearIcon;
    public final AppCompatImageView searchIcon;
    public final AppCompatTextView emptyText;

    public SearchBarBinding3(Object bindingComponent, View root, int localFieldCount, final TextView titleText, final TextView secondText, final AppCompatEditText searchInput, final AppCompatEditText replaceInput, final FrameLayout firstLayout, final AppCompatImageView closeIcon, final AppCompatImageView clearIcon, final AppCompatImageView searchIcon, final AppCompatTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        // The second view parameter, named secondText, is stored as subtitleText.
        this.subtitleText = secondText;
        this.searchInput = searchInput;
        this.replaceInput = replaceInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.emptyText = emptyText;
    }

}
