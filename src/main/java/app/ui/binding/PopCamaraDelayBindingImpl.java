/*
 * Builds the id-to-slot map from an ordered table, lets mapBindings fill the slots from the
 * inflated tree, and casts each slot to its button type for the base class; every binding hook is
 * a no-op.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of pop_camara_delay: maps its views by id. */
public class PopCamaraDelayBindingImpl extends PopCamaraDelayBinding {
    /**
     * Table position is the slot: the leading 0 is a filler, so the three buttons take slots 1 to
     * 3.
     */
    private static final int[] IDS = {0, R.id.btn_delay_close, R.id.btn_delay3, R.id.btn_delay6};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public PopCamaraDelayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IDS.length, 4, covers slots 0 to 3; an id not found in the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private PopCamaraDelayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
