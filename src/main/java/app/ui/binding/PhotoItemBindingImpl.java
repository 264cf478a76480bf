/*
 * Finds the card and its image in an inflated tree by id and passes them to the base class; no
 * data is bound, so every binding hook is a no-op.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** item_photo_result_card. */
public class PhotoItemBindingImpl extends PhotoItemBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The card takes slot 0 and the image slot 1 of the array that mapBindings fills.
        viewIdMap.put(R.id.pdf_photo_card, 0);
        viewIdMap.put(R.id.pdf_photo_image, 1);
    }

    public PhotoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 2 slots, one per mapped id; a smaller size would overrun the array at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private PhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (View) views[0], (android.widget.ImageView) views[1]);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
