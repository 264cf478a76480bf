/*
 * Finds the nine views of fragment_quick_transform by id and passes them, cast to their widget
 * types, to the base class; nothing is bound from data, so every binding hook is a no-op.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class QuickTransformBindingImpl extends QuickTransformBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id gets the slot its cast reads in the private constructor, 1 to 9; slot 0 is never
        // mapped.
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.iv_before, 3);
        viewIdMap.put(R.id.iv_arrow, 4);
        viewIdMap.put(R.id.iv_after, 5);
        viewIdMap.put(R.id.tv_file_name, 6);
        viewIdMap.put(R.id.progress_bar, 7);
        viewIdMap.put(R.id.tv_cancel, 8);
        viewIdMap.put(R.id.tv_finish_tips, 9);
    }

    public QuickTransformBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the highest index, 9; an id not found leaves a null slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private QuickTransformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 7 must hold a ProgressBar and slots 3 to 5 ImageViews, or the cast fails while the
        // binding is built.
        super(bindingComponent, root, 0, (android.widget.ImageView) views[1], (android.widget.TextView) views[2], (android.widget.ImageView) views[3], (android.widget.ImageView) views[4], (android.widget.ImageView) views[5], (android.widget.TextView) views[6], (android.widget.ProgressBar) views[7], (android.widget.TextView) views[8], (android.widget.TextView) views[9]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
