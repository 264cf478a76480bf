/*
 * Finds the title text view and the ViewPager of fragment_multiple_full_image_preview by id and
 * passes them to PagerBinding. Nothing is bound beyond these references.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_multiple_full_image_preview: maps its title and pager by id. */
public class PagerBindingImpl extends PagerBinding {
    /**
     * title_view maps to slot 1 and view_pager to slot 2. Slot 0 stays unused, which is why the
     * lookup asks for 3 entries.
     */
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.title_view, 1);
        VIEWS.put(R.id.view_pager, 2);
    }

    public PagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS));
    }

    private PagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // A view under view_pager that is not a ViewPager throws ClassCastException here.
        super(bindingComponent, root, 0, (android.widget.TextView) views[1], (androidx.viewpager.widget.ViewPager) views[2]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
