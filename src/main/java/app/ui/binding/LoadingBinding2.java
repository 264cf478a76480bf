/*
 * Concrete binding for an OCR progress dialog built on DialogOcrProgressBinding. It maps three
 * views, using viewIdMap to put the progress bar in slot 1 and the cancel button in slot 2. It
 * passes those two to the superclass and keeps slot 0 as rootFrame. It binds no variables, so
 * executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.module.binding.DialogOcrProgressBinding;
import com.teldabex.tibetanlanguage.R;

public class LoadingBinding2 extends DialogOcrProgressBinding {

    // View id -> index in the mapped bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ocr_progress_bar, 1);
        viewIdMap.put(R.id.btn_cancel, 2);
    }

    public final FrameLayout rootFrame;
    public long dirtyFlags = -1L;

    public LoadingBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root frame and indices 1 and 2 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private LoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the text view before the progress bar, which is the reverse of slot
        // order.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (ProgressBar) bindings[1]);

        this.rootFrame = (FrameLayout) bindings[0];
        // Clearing the tag on the root frame removes its binding marker after mapping.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { dirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return dirtyFlags != 0; } }
    @Override public boolean onFieldChange(int localFieldId, Object object, int i) { return false; }
    /**
     * Accepts any variable id as handled without storing anything.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override public void executeBindings() { synchronized (this) { dirtyFlags = 0; } }
}
