/*
 * Maps the rename dialog's four views into a five-slot array with mapBindings and passes slots 1
 * to 4 to the base constructor. The ids come from the R class of the imported library package, so
 * they have to match the ids used in that layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

/** Maps the views of rename_new by id. */
public class RenameNewBindingImpl extends RenameNewBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each value is the view's array slot, in the same order as the base constructor's view
        // arguments.
        viewIdMap.put(R.id.nameEdit, 1);
        viewIdMap.put(R.id.clearButton, 2);
        viewIdMap.put(R.id.cancelButton, 3);
        viewIdMap.put(R.id.confirmButton, 4);
    }

    public RenameNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the unused slot 0 plus the four views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private RenameNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.EditText) views[1], (android.widget.ImageView) views[2], (android.widget.TextView) views[3], (android.widget.TextView) views[4]);
        // Links the root to this binding so it can be looked up from the view later.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout has no variables, so every variable id is refused.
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
        // Nothing is ever pending, because executeBindings has nothing to apply.
        return false;
    }
}
