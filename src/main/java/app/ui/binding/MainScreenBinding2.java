/*
 * Concrete binding for a main screen layout built on MainScreenBindingBase. It maps thirteen views
 * from the root, using viewIdMap to fix which view id lands in which array slot, and passes twelve
 * of them to the superclass in that class's own parameter order. Slot 0 is kept here as
 * rootLayout. It binds no variables: setVariable accepts any id without storing it, invalidateAll
 * and executeBindings only set and clear a single dirty bit, and the constructor requests the
 * first, empty, bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.hd.trans.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class MainScreenBinding2 extends MainScreenBindingBase {

    // View id -> index in the mapped bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Eleven ids are given as raw integer values and the last one through R.id; each value
        // must match the cast used on its slot in the private constructor.
        viewIdMap.put(2131363485, 1);
        viewIdMap.put(2131362753, 2);
        viewIdMap.put(2131362738, 3);
        viewIdMap.put(2131363150, 4);
        viewIdMap.put(2131362925, 5);
        viewIdMap.put(2131363945, 6);
        viewIdMap.put(2131363986, 7);
        viewIdMap.put(2131362816, 8);
        viewIdMap.put(2131362843, 9);
        viewIdMap.put(2131364027, 10);
        viewIdMap.put(2131364028, 11);
        viewIdMap.put(R.id.btn_start, 12);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public MainScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: slot 0 for the root and slots 1 to 12 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private MainScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order does not follow slot order, so slot 12 goes first, then 3 and 2.
        // Changing the map or the layout means re-checking each cast here.
        super(bindingComponent, root, 0,
                (TextView) bindings[12],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ConstraintLayout) bindings[5],
                (FragmentContainerView) bindings[4],
                (RoundRectView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[11]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { dirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return dirtyFlags != 0; } }
    @Override public boolean onFieldChange(int localFieldId, Object object, int i) { return false; }
    /**
     * Every id is reported as handled, so callers cannot tell that a variable was ignored.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override public void executeBindings() { synchronized (this) { dirtyFlags = 0; } }
}
