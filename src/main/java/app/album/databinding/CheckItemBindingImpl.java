/*
 * Finds the picked-picture row's views by id and passes them to CheckItemBinding. The layout
 * declares no variables or observed fields, so every binding hook below is empty or returns false.
 */
package app.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of album_vm_check: maps its views by id. */
public class CheckItemBindingImpl extends CheckItemBinding {
    /**
     * Slot 0 stands for the root. Each later index is the slot that mapBindings fills for that id
     * and that the constructor casts from: iv_thumb sits at index 2, so it arrives as bindings[2]
     * and becomes ivThumb.
     */
    private static final int[] IDS = {0, R.id.layout_item, R.id.iv_thumb, R.id.iv_remove};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Starts at 1 so the root's placeholder is never put in the id map.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public CheckItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private CheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3]);
        // Clears the root's tag before setRootTag marks the root as belonging to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * With nothing to bind, there is never pending work and no change ever asks for a rebind.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
