/*
 * Concrete binding for the FAQ screen: the static map gives recyclerView slot 1 and
 * customerService slot 2, mapBindings fills those slots from the root view, and the constructor
 * passes them to the base class. No variables exist, so the rebinding hooks are empty.
 */
package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;

/** The Impl of activity_common_problems: maps the list and the button by id. */
public class CommonProblemsBindingImpl extends CommonProblemsBinding {
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.recyclerView, 1);
        VIEWS.put(R.id.customerService, 2);
    }

    public CommonProblemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 3 covers the unmapped slot 0 and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS));
    }

    private CommonProblemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        // customerService is only cast to View, so any view type works at that id.
        super(bindingComponent, root, 0, (RecyclerView) v[1], (View) v[2]);
        // The root's tag is cleared before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
