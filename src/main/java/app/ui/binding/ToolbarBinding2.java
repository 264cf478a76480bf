/*
 * Concrete toolbar binding that puts one click listener on two image buttons and a text view.
 * Views are resolved into a seven-slot array and cast into the base class. setClick, or
 * setVariable with id 1, stores the listener, sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the flags and attaches the listener if either known
 * bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;

public class ToolbarBinding2 extends ToolbarListBinding {

    /**
     * Only slots 4 to 6 are keyed by id here. Slots 0 to 3 are read by the constructor as the root
     * and the three views whose tags it clears.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before first use.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        idMap.put(R.id.firstTextView, 4);
        idMap.put(R.id.secondTextView, 5);
        idMap.put(R.id.toolbarRecyclerView, 6);
    }

    public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[5]);
        // These views and the root have their tags cleared once mapBindings has located them.
        this.firstImageButton.setTag(null);
        this.secondImageButton.setTag(null);
        this.firstTextView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idMap);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is stale, and setClick adds 0x1. executeBindings tests the
            // mask 0x3, so either bit re-applies the listener. For example, right after
            // construction the flags are 0x2, 0x2 & 0x3 is nonzero, and the current listener, even
            // if null, is set on all three views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the click variable, the same id setClick passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable was not handled.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        // clickListener is the base-class field that executeBindings reads when it applies the
        // listener.
        this.clickListener = Click;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            // The flags are copied and zeroed together under the lock, so a bit set after this
            // point triggers a new pass instead of being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstImageButton.setOnClickListener(clickListener);
            this.secondImageButton.setOnClickListener(clickListener);
            this.firstTextView.setOnClickListener(clickListener);
        }
    }
}
