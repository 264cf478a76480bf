/*
 * Builds the direction binding by finding six ids under the inflated root and casting them into
 * the typed fields in slot order. It binds no variables and sets no listeners, so the overrides
 * below are no-ops that report nothing pending and nothing changed.
 */
package app.ui.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** pdf_adjust_direction. */
public class PdfAdjustDirectionBindingImpl extends PdfAdjustDirectionBinding {
    /**
     * The slot order must match the private constructor's casts: 1 is the group, 2 to 4 are the
     * auto, horizontal and vertical buttons, 5 is cancel and 6 is confirm.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pdf_direction_group, 1);
        viewIdMap.put(R.id.pdf_direction_auto, 2);
        viewIdMap.put(R.id.pdf_direction_horizontal, 3);
        viewIdMap.put(R.id.pdf_direction_vertical, 4);
        viewIdMap.put(R.id.pdf_direction_cancel, 5);
        viewIdMap.put(R.id.pdf_direction_confirm, 6);
    }

    public PdfAdjustDirectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 7 covers the highest slot, 6; slot 0 is not read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private PdfAdjustDirectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (android.widget.RadioGroup) v[1], (android.widget.RadioButton) v[2],
                (android.widget.RadioButton) v[3], (android.widget.RadioButton) v[4],
                (android.widget.TextView) v[5], (android.widget.TextView) v[6]);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
