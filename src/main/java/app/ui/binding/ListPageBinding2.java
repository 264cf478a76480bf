/*
 * Binds a page layout holding two RecyclerViews and several text views to one
 * View.OnClickListener, which it sets on four of those views. The constructor maps the tree into 8
 * slots. Slot 0 is the root LinearLayout kept here, slots 1 to 4 are text views passed to the
 * superclass, and slots 5 to 7 come from sViewsWithIds. setClick sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags, then applies the listener, so one handler
 * receives all four views' clicks and can only tell them apart by the View argument.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;

@SuppressWarnings("unchecked")
public class ListPageBinding2 extends BasePageBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.rv_after, 6);
        sViewsWithIds.put(R.id.rv_before, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;
    // 0x1: click changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public ListPageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 is one past the highest index, 7, used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ListPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.tvBefore.setTag(null);
        this.tvAfter.setTag(null);
        // Slot 0 holds the layout root. It is kept in this class rather than the superclass and
        // gets the same tag clearing as the other views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 marks everything dirty; the 0x3 test in executeBindings re-applies the
            // listener to all four views.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Other ids return false and leave the binding
        // unchanged.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener click) {
        // A null listener is allowed. It still triggers a rebind that sets null on all four views,
        // removing their click handling.
        this.mClick = click;
        synchronized (this) {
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
        synchronized (this) {
            // The flags are taken and zeroed atomically, so a setClick during binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClick;

        // The RecyclerViews and the title at slot 5 are not touched here. Only the four listed
        // views receive the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvBefore.setOnClickListener(clickListener);
            this.tvAfter.setOnClickListener(clickListener);
            this.btnConfirm.setOnClickListener(clickListener);
            this.btnClose.setOnClickListener(clickListener);
        }

    }
}
