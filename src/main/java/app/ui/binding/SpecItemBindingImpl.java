/*
 * Binds one spec row layout into SpecItemBinding. The five row views are mapped to slots 1 to 5
 * and cast in that order to the name, pixel, millimetre and note texts and the bottom line. It
 * sets no text itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class SpecItemBindingImpl extends SpecItemBinding {
    /**
     * Each id maps to the slot the constructor reads; slot 0 is unused.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.nameText, 1);
        viewIdMap.put(R.id.pixelText, 2);
        viewIdMap.put(R.id.mmText, 3);
        viewIdMap.put(R.id.noteText, 4);
        viewIdMap.put(R.id.bottomLine, 5);
    }

    public SpecItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the highest slot plus one; a new id needs both a larger size here and a new cast
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private SpecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[1], (TextView) views[2], (TextView) views[3],
                (TextView) views[4], (View) views[5]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
