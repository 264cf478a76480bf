/*
 * Concrete preview binding: a static table maps view ids to array slots,
 * ViewDataBinding.mapBindings collects the matching views from the root, and each slot is cast to
 * its field type for the base constructor. No variables exist, so the rebinding overrides are
 * empty.
 */
package app.main.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of album_fragment_image_preview: maps its views by id. */
public class ImagePreviewBindingImpl extends ImagePreviewBinding {
    /**
     * Index 0 is a placeholder; the six ids sit at 1 to 6, which are the slots their views take in
     * the bindings array.
     */
    private static final int[] IDS = {0, R.id.back_button, R.id.counter, R.id.check_button, R.id.view_pager, R.id.recycler_view, R.id.import_button};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IDS.length, here 7, sizes the array so that bindings[6] exists for import_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's type differs from its cast, for example a view that is not a ViewPager at
        // view_pager, this throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[6]);
        // The tag is cleared first, and then setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
