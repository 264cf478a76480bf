/*
 * Binds a layout with five views: an input field, an action text, a hint text, a label text and a
 * divider. mapBindings fills a six-slot array from the id map, and the private constructor casts
 * slots 1 to 5 and passes them on in order. It declares no variables, so the update hooks do
 * nothing and nothing is ever pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of dialog_create_folder by id. */
public class SearchBarBinding4Impl extends SearchBarBinding4 {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // searchInput and divider use the same id names as the other search bar layout, but here
        // divider is slot 5, not 4.
        viewIdMap.put(R.id.searchInput, 1);
        viewIdMap.put(R.id.actionText, 2);
        viewIdMap.put(R.id.hintText, 3);
        viewIdMap.put(R.id.labelText, 4);
        viewIdMap.put(R.id.divider, 5);
    }

    public SearchBarBinding4Impl(DataBindingComponent bindingComponent, View root) {
        // Six slots: five mapped ids plus the unused slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private SearchBarBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 1 must hold a ClearEditTextView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (com.garsalix.frame.views.ClearEditTextView) views[1], (android.widget.TextView) views[2], (android.widget.TextView) views[3], (android.widget.TextView) views[4], (android.view.View) views[5]);
        // Links the root to this binding so it can be looked up from the view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
