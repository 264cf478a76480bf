/*
 * Finds activity_main's five views by id through mapBindings and passes them to
 * ActivityMainBinding; the binding has no variables, so its update hooks are empty.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of activity_main: maps its views by id. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Index 0 is a placeholder, so each id's slot equals its index: tabTi is slot 1 and viewPager
     * is slot 5.
     */
    private static final int[] IDS = {0, R.id.tabTi, R.id.tabJa, R.id.tabRu, R.id.tabMine, R.id.viewPager};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        // IDS.length (6) sizes the array so that slots 1 to 5 fit.
        this(component, root, mapBindings(component, root, IDS.length, null, VIEWS));
    }

    private ActivityMainBindingImpl(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0, (android.widget.LinearLayout) b[1], (android.widget.LinearLayout) b[2], (android.widget.LinearLayout) b[3], (android.widget.LinearLayout) b[4], (com.dornenor.common.view.NoSwipeViewPager) b[5]);
        // setRootTag puts this binding on the root view once its old tag is cleared, so the
        // binding can be looked up from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
