/*
 * Concrete binding for dialog_select_lang: the static map gives recycler_view slot 1 and
 * cancel_dialog slot 2, mapBindings picks those views out of the inflated root, and the private
 * constructor passes them up. With no variables, each rebinding override does nothing.
 */
package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;

public class DialogSelectLangBindingImpl extends DialogSelectLangBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.cancel_dialog, 2);
    }

    public DialogSelectLangBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 leaves slot 0 unmapped and fits the map's indices 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DialogSelectLangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // An id missing from the layout leaves its slot null, and the matching field would then be
        // null.
        super(bindingComponent, root, 0, (RecyclerView) views[1], (View) views[2]);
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
