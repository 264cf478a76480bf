/*
 * Binds a layout whose only variable is a click listener, shared by four of its views. The
 * constructor fills an 8-slot array, where slots 5 to 7 come from sViewsWithIds and slot 0 is the
 * root LinearLayout, passes the views to the superclass and schedules a first bind. setClick marks
 * flag 0x1, and executeBindings attaches the current listener to all four views whenever flag 0 or
 * flag 1 is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCardBinding2 extends ItemCardBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Raw resource ids mapped to slots 5, 6 and 7; each slot must stay below the 8 passed to
        // mapBindings.
        sViewsWithIds.put(2131363010, 5);
        sViewsWithIds.put(2131363693, 6);
        sViewsWithIds.put(2131363345, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.widget.ImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (android.widget.LinearLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        // Clears tags on the four views that receive the listener, and on the root below.
        this.mcard.setTag(null);
        this.micon.setTag(null);
        this.mdate.setTag(null);
        this.mprice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable; other ids return false, and a value that is not an
        // OnClickListener makes the cast throw.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setClick during binding
        // schedules a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;

        // With mClick null each view gets a null listener, which clears any listener set before.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mcard.setOnClickListener(Click);
            this.micon.setOnClickListener(Click);
            this.mdate.setOnClickListener(Click);
            this.mprice.setOnClickListener(Click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
