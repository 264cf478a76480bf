/*
 * Data binding class for the scale option item layout, which has no variables or expressions. The
 * public constructor collects the layout's views into an array using the VIEWS index map and
 * passes the text view to the base class. Every binding hook is a no-op because there is nothing
 * to bind.
 */
package appkit.tibetan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of item_scale_option: maps its text view. */
public class ItemScaleOptionBindingImpl extends ItemScaleOptionBinding {
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // The index 1 must match b[1] in the private constructor. mapBindings is asked for a
        // two-slot array, so 1 is the highest usable index.
        VIEWS.put(R.id.text_view, 1);
    }

    public ItemScaleOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS));
    }

    private ItemScaleOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (TextView) b[1]);
        // Clears any tag on the root before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
