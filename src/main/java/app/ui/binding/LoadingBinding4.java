/*
 * Binds a loading overlay: a FrameLayout root holding a progress bar, a progress layout and a text
 * view. A static id map tells mapBindings to put those three views in slots 1–3, and slot 0 is the
 * root. There are no bound variables and no observed fields, so executeBindings only clears the
 * dirty flags.
 */
package app.ui.binding;

import com.teldabex.tibetanlanguage.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingBinding4 extends ProgressPanelBinding {


    /**
     * Maps view ids to slots in the 4-element bindings array. For example, R.id.loading_icon goes
     * to slot 3, which the constructor casts to TextView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.progress_layout, 2);
        sViewsWithIds.put(R.id.loading_icon, 3);
    }

    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public LoadingBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private LoadingBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // There is nothing to apply. Clearing the flags is what makes hasPendingBindings
            // report false afterwards.
            this.mDirtyFlags = 0;
        }
    }
}
