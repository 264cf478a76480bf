/*
 * Binds a layout that has a RelativeLayout root and one id-mapped text view, and that carries no
 * variables or expressions. Construction looks the views up once. The dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears a flag and leaves the
 * views as they are.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.hd.rectificationlib.R;

public class HeaderBinding extends HeaderBindingBase {

    /**
     * Maps each view id to its slot in the lookup array. Slot 0 is kept for the root, so tv_title
     * lands in slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.tv_title, 1);
    }
    // views
    public final android.widget.RelativeLayout titleRoot;

    public HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are requested: the root plus the one id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.titleRoot = (android.widget.RelativeLayout) bindings[0];
        this.titleRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks the binding as needing a pass. During construction this overwrites
                // the all-ones start value set by the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
