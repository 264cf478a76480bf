/*
 * Data binding for a list layout that declares no variables. The constructor maps the view tree
 * into a three-slot array, passes slots 1 and 2 to the abstract parent and keeps slot 0 as the
 * root LinearLayout. mDirtyFlags is the only changing state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the binding's own lock, so
 * the binding reports pending work from construction until the first executeBindings run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameListBinding extends AbstractFrameListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362063, 1);
        sViewsWithIds.put(2131362128, 2);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 before any other method can
     * read it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout contentLayout;

    public FrameListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 3 is the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FrameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[2]
        );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
