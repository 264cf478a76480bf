/*
 * Connects layout_clear_watermark's three text rows to an ItemActionListener. The id table fixes
 * the bindings slot each row takes, and the constructor casts those slots into the base fields.
 * setViewModel then binds each row's tap to one listener method. Nothing is data-bound, so the
 * update hooks are empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.dialog.ItemActionListener;

import com.teldabex.tibetanlanguage.R;

/** The Impl of layout_clear_watermark: each row calls its action on the view model. */
public class ClearWatermarkBindingImpl extends ClearWatermarkBinding {
    /**
     * Slot order after the 0 placeholder must follow the constructor casts: edit is b[1], clear is
     * b[2], cancel is b[3].
     */
    private static final int[] IDS = {0, R.id.edit_text, R.id.clear_text, R.id.cancel_text};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ClearWatermarkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ClearWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (TextView) b[1], (TextView) b[2], (TextView) b[3]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(ItemActionListener viewModel) {
        // The view model is captured now and called directly on tap, so it must be non-null. A
        // second call replaces all three listeners.
        editText.setOnClickListener(v -> viewModel.edit());
        clearText.setOnClickListener(v -> viewModel.clear());
        cancelText.setOnClickListener(v -> viewModel.cancel());
    }

    /**
     * These are empty because no variables or observable fields are tracked.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
