/*
 * Concrete binding for a loading layout. mapBindings fills three slots: the root RelativeLayout at
 * 0, a ProgressBar at 1 and a text view at 2. The last two go to the TipBinding superclass, and
 * the root is kept here. No variables are bound, so a rebind only clears the single dirty flag
 * that invalidateAll sets, and hasPendingBindings reports that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class LoadingBinding  extends TipBinding  {

    /**
     * progress_overlay maps to slot 1 and textView to slot 2. In the layout they must be a
     * ProgressBar and an AppCompatTextView, or the casts in the private constructor throw
     * ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_overlay, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 is the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's plain tag before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every flag bit; it narrows them to 0x1 and
        // posts the first rebind.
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
        // Reports success for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the entire rebind, so hasPendingBindings turns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
