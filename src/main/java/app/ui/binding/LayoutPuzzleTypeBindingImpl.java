/*
 * Locates the rv_modes RecyclerView under a root and hands it to LayoutPuzzleTypeBinding. Every
 * binding hook is a no-op.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;

/** The Impl of layout_puzzle_type. */
public class LayoutPuzzleTypeBindingImpl extends LayoutPuzzleTypeBinding {
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Maps the id straight to slot 1; the constructor does not read slot 0.
        VIEWS.put(R.id.rv_modes, 1);
    }

    public LayoutPuzzleTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is one mapped view plus slot 0; mapping another id would need this count raised to
        // match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS));
    }

    private LayoutPuzzleTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // A missing rv_modes view leaves rvModes null.
        super(bindingComponent, root, 0, (RecyclerView) b[1]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
