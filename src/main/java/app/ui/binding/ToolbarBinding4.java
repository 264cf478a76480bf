/*
 * Concrete data binding for a toolbar with a back button, title and action text; mapBindings
 * places all three by id, and the binding declares no variables, so its dirty flag only records
 * that a first pass is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class ToolbarBinding4 extends ToolbarBinding3 {

    /**
     * Slots 1 to 3 come from these ids, matching the casts in the private constructor: toolbarBack
     * in 3 as ImageButton, toolbarActionText in 2 and toolbarTitle in 1 as TextView.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.toolbarTitle, 1);
        viewIdIndex.put(R.id.toolbarActionText, 2);
        viewIdIndex.put(R.id.toolbarBack, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ToolbarBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots leave only slot 0, the root FrameLayout, to be filled outside viewIdIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndex));
    }

    private ToolbarBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageButton) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so the pass only clears the flag; afterward
        // hasPendingBindings returns false until invalidateAll sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
