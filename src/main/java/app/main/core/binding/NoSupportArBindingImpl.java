/*
 * Concrete binding for dialog_no_support_ar: it maps btnOk's id to slot 1, lets mapBindings gather
 * that view from the root, and passes it to the base class. With no variables declared, every
 * rebinding hook stays empty.
 */
package app.main.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of dialog_no_support_ar by id. */
public class NoSupportArBindingImpl extends NoSupportArBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 1 is used because the id map does not fill slot 0 of the bindings array.
        viewIdMap.put(R.id.btnOk, 1);
    }

    public NoSupportArBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 2 covers slot 0 plus btnOk.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private NoSupportArBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.TextView) views[1]);
        // setRootTag stores this binding on the root view's tag.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false because the layout declares no variables to accept.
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
