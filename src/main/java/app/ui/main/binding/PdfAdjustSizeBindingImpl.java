/*
 * Builds the size binding by finding three ids under the inflated root and casting them, in slot
 * order, into the list and the two buttons. There are no variables or observable fields, so the
 * overrides do nothing and report no pending work.
 */
package app.ui.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** pdf_adjust_size. */
public class PdfAdjustSizeBindingImpl extends PdfAdjustSizeBinding {
    /**
     * Slot 1 is the list, 2 is cancel and 3 is confirm, matching the casts below. The array size
     * passed to mapBindings, 4, must stay one above the highest slot.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pdf_size_list, 1);
        viewIdMap.put(R.id.pdf_size_cancel, 2);
        viewIdMap.put(R.id.pdf_size_confirm, 3);
    }

    public PdfAdjustSizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private PdfAdjustSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) v[1],
                (android.widget.TextView) v[2], (android.widget.TextView) v[3]);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
