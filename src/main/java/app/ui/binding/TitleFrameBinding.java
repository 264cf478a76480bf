/*
 * Data binding for a title frame that declares no variables. Four ids map to slots 1 to 4,
 * mapBindings fills a five-slot array, the parent receives slots 4, 3, 1 and 2 as three TextViews
 * and a View, and slot 0 is kept as the root FrameLayout. The dirty flag follows the same cycle as
 * the other bindings in this package: set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class TitleFrameBinding extends AbstractTitleFrameBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.tv_title goes to slot 1, which the constructor passes to the parent as its third
        // argument.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(2131364190, 2);
        sViewsWithIds.put(2131362040, 3);
        sViewsWithIds.put(2131362000, 4);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final FrameLayout rootLayout;

    public TitleFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TitleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the root is already tagged before requestRebind schedules the first
        // executeBindings pass.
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
