/*
 * Finds the file list screen's five views through mapBindings, casts them into the superclass
 * fields and tags the root with this binding; with no variables bound, the remaining overrides do
 * nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class FileListBindingImpl extends FileListBinding {
    /**
     * Slots 1 to 5 match the constructor's casts: recycler_view 1 to RecyclerView, list_container
     * 2 to FrameLayout, scan_animation 3 to LottieAnimationView, and empty_view and
     * tutorial_button 4 and 5 to TextView.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.list_container, 2);
        viewIdMap.put(R.id.scan_animation, 3);
        viewIdMap.put(R.id.empty_view, 4);
        viewIdMap.put(R.id.tutorial_button, 5);
    }

    public FileListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 holds slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) views[1], (android.widget.FrameLayout) views[2], (com.airbnb.lottie.LottieAnimationView) views[3], (android.widget.TextView) views[4], (android.widget.TextView) views[5]);
        // The plain root tag is cleared before setRootTag attaches this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
