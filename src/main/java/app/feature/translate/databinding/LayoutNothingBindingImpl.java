/*
 * Binds the empty-notice layout: mapBindings fills two slots from the root using the id map, the
 * text view is taken from slot 1, and the binding is then stored on the root. The layout has no
 * variables, so setVariable accepts none and the update hooks do nothing.
 */
package app.feature.translate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of layout_nothing by id. */
public class LayoutNothingBindingImpl extends LayoutNothingBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.emptyText, 1);
    }

    public LayoutNothingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private LayoutNothingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 1 must hold a TextView; a view of another type under that id fails this cast when
        // the binding is built.
        super(bindingComponent, root, 0, (TextView) views[1]);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
