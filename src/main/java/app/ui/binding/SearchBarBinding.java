/*
 * Abstract data binding for a search bar that holds final references to a clear button, a search
 * button and the text input, passing the rest to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    public final AppCompatImageButton buttonClear;

    public final AppCompatImageButton buttonSearch;

    public final EditText searchInput;

    /**
     * Both buttons share a type, so passing them in the wrong order compiles but swaps which field
     * names which button.
     */
    public SearchBarBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageButton buttonClear,
            AppCompatImageButton buttonSearch,
            EditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.buttonClear = buttonClear;
        this.buttonSearch = buttonSearch;
        this.searchInput = searchInput;
    }
}
