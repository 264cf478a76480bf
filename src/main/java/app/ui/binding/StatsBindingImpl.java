/*
 * Binds dialog_common_title_tip into StatsBinding. Five ids map to slots 1 to 5 in IDS order, and
 * the constructor casts the first four to TextViews and view_line to a plain View.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of dialog_common_title_tip: maps its views by id. */
public class StatsBindingImpl extends StatsBinding {
    /**
     * Order matters: the parent constructor receives btn_left, btn_right, tv_content, tv_title and
     * view_line in exactly this sequence, so reordering IDS changes which view lands in which
     * field.
     */
    private static final int[] IDS = {0, R.id.btn_left, R.id.btn_right, R.id.tv_content, R.id.tv_title, R.id.view_line};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public StatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private StatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (View) bindings[5]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
