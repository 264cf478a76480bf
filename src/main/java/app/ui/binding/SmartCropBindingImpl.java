/*
 * Binds smart_crop into SmartCropBinding. R.id.iv_smart_crop is mapped to slot 1, and the
 * constructor casts that slot to SmartCropImageView, so the view with that id in the layout must
 * be of that class or the cast throws.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of smart_crop: maps its views by id. */
public class SmartCropBindingImpl extends SmartCropBinding {
    /**
     * Two entries, so mapBindings is asked for a two-slot array; the constructor does not use slot
     * 0.
     */
    private static final int[] IDS = {0, R.id.iv_smart_crop};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public SmartCropBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private SmartCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.teldabex.tibetanlanguage.ui.view.SmartCropImageView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * No variables exist, so these hooks are empty.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
