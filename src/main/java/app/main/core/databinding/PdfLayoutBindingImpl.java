/*
 * Concrete binding for item_pdf_layout: a static map gives each of the seven view ids a slot from
 * 1 to 7, mapBindings fills those slots from the inflated root, and the constructor casts them
 * into the base fields. No variables are declared, so the rebinding overrides are empty.
 */
package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.sign.SignView;

public class PdfLayoutBindingImpl extends PdfLayoutBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Numbering starts at 1 because no id takes slot 0 of the bindings array.
        viewIdMap.put(R.id.start_image, 1);
        viewIdMap.put(R.id.root_layout, 2);
        viewIdMap.put(R.id.end_image, 3);
        viewIdMap.put(R.id.rotate_icon, 4);
        viewIdMap.put(R.id.empty_icon, 5);
        viewIdMap.put(R.id.sign_view, 6);
        viewIdMap.put(R.id.stroke_view, 7);
    }

    public PdfLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot, 7 for stroke_view, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private PdfLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots 3 to 7 are cast to SignView; a different view type at any of those ids throws
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) views[1],
                (androidx.appcompat.widget.AppCompatImageView) views[2], (SignView) views[3], (SignView) views[4],
                (SignView) views[5], (SignView) views[6], (SignView) views[7]);
        // The root's tag is cleared, and then setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
