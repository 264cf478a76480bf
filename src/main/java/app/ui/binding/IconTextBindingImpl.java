/*
 * Finds the icon ImageView and label TextView of item_icon_text by id and hands them to
 * IconTextBinding. The binding has no variables, so it never has pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of item_icon_text by id. */
public class IconTextBindingImpl extends IconTextBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 and 2 must match the casts in the private constructor. The size 3 passed to
        // mapBindings is one more than the highest slot, so adding a view means raising it.
        viewIdMap.put(R.id.iconImage, 1);
        viewIdMap.put(R.id.labelText, 2);
    }

    public IconTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.ImageView) views[1], (android.widget.TextView) views[2]);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
