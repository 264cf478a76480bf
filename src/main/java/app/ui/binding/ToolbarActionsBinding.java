/*
 * Binds a toolbar of action buttons: the constructor gathers fourteen view slots for the base
 * class and schedules a pass, and the click listener variable is copied onto four buttons whenever
 * it changes or the binding is invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.SmartCropImageView;

public class ToolbarActionsBinding extends BaseActionBinding  {

    /**
     * Ids fill slots 5 to 13; slots 1 to 4 have no entry here and are filled from the views'
     * binding tags, and slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.logo, 5);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.download, 6);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.download_argos, 7);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.download_text, 8);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.favorite, 9);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.history, 10);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.search_argos, 11);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.search_text, 12);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.settings, 13);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ToolbarActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ToolbarActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are passed as plain View; every cast must match the view found at its slot
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[10], (SmartCropImageView) bindings[5], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[13], (LinearLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[12], (View) bindings[1], (View) bindings[3], (View) bindings[2], (View) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), replacing any pending flags; executeBindings still
                // applies the listener because it tests 0x3.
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
        // Id 1 is the click variable; any other id is refused with false, and a value that is not
        // a View.OnClickListener fails the cast.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized(this) {
            // ORing keeps an earlier invalidation pending; e.g. right after construction the flags
            // are 0x2, and this makes them 0x3.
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
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setClick arriving
            // during this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Either flag triggers the update; with flags 0x3, 0x3 & 0x3 = 3, so all four buttons get
        // the current listener, and a null listener removes theirs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstButton.setOnClickListener(clickListener);
            this.secondButton.setOnClickListener(clickListener);
            this.thirdButton.setOnClickListener(clickListener);
            this.fourthButton.setOnClickListener(clickListener);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
