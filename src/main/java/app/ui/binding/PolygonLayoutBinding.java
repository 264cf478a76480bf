/*
 * Concrete binding for a layout holding a polygon view, a text view and several linear layouts
 * used as corner and menu areas. With no variables or observed fields, binding passes only clear
 * the dirty flag, and the views are used directly.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravotra.mesurecore.view.PolygonView;

import androidx.databinding.DataBindingComponent;

public class PolygonLayoutBinding extends PolygonLayoutBase {

    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public PolygonLayoutBinding(DataBindingComponent component, View root) {
        // Eight slots: the root in slot 0 and the seven ids from the static block in slots 1 to 7.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private PolygonLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes the views to the superclass by slot, in the order its constructor expects, so
        // these indexes must match the static block.
        super(component, root, 0,
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[4],
                (PolygonView) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[3]);
        // Slot 0 holds the root layout itself, which has no id entry in the map.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough because a full refresh is the only kind of change this
            // binding tracks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns true, and none is stored.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravotra.mesurecore.R.id.lt_layout, 1);
        sViewsWithIds.put(com.bravotra.mesurecore.R.id.rb_layout, 2);
        sViewsWithIds.put(com.bravotra.mesurecore.R.id.rt_layout, 3);
        sViewsWithIds.put(com.bravotra.mesurecore.R.id.lb_menu1, 4);
        sViewsWithIds.put(com.bravotra.mesurecore.R.id.lb_menu2, 5);
        sViewsWithIds.put(com.bravotra.mesurecore.R.id.lb_menu3, 6);
        sViewsWithIds.put(com.bravotra.mesurecore.R.id.lb_menu4, 7);
    }

}
