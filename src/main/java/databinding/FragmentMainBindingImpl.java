/*
 * Finds fragment_main's text box and translate button by id with mapBindings and hands them to
 * FragmentMainBinding; with no variables or expressions, its update hooks are empty.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_main: maps its views by id. */
public class FragmentMainBindingImpl extends FragmentMainBinding {
    /**
     * Slot 0 is a placeholder, so etContent lands in slot 1 and tvTranslate in slot 2, the indexes
     * the constructor casts.
     */
    private static final int[] IDS = {0, R.id.etContent, R.id.tvTranslate};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public FragmentMainBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, IDS.length, null, VIEWS));
    }

    private FragmentMainBindingImpl(DataBindingComponent component, View root, Object[] b) {
        // If an id is not found in the layout, mapBindings leaves its slot null and the field is
        // null.
        super(component, root, 0, (android.widget.EditText) b[1], (android.widget.TextView) b[2]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
