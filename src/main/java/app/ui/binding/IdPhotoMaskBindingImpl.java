/*
 * Looks up idphoto_mask's three views by id and feeds them to IdPhotoMaskBinding. mapBindings
 * fills an array using the id-to-slot table, and the private constructor casts slots 1 to 3, then
 * links the binding to the root view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of idphoto_mask: maps its views by id. */
public class IdPhotoMaskBindingImpl extends IdPhotoMaskBinding {
    /**
     * Array position is the slot: R.id.flMenuContainer fills slot 1, iv_mask slot 2 and
     * iv_wedding_msk slot 3, and IDS.length (4) sizes the array; reordering the ids requires
     * matching casts.
     */
    private static final int[] IDS = {0, R.id.flMenuContainer, R.id.iv_mask, R.id.iv_wedding_msk};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public IdPhotoMaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private IdPhotoMaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
