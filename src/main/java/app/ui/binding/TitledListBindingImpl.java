/*
 * Finds the page-image preview's title text and RecyclerView by id and passes them to the base
 * binding, with null for its third view. It has no variables or observed fields, so the binding
 * passes do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** fragment_pdf2_image_preview: a title and the page images. */
public class TitledListBindingImpl extends TitledListBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids take slots 1 and 2 of the 3-slot array built in the public constructor; no id
        // maps to slot 0.
        viewIdMap.put(R.id.pdf_images_title, 1);
        viewIdMap.put(R.id.pdf_images_list, 2);
    }

    public TitledListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TitledListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.TextView) views[1],
                (androidx.recyclerview.widget.RecyclerView) views[2], null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
