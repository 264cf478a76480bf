/*
 * Binds a square item layout that holds an image view and a text view, with no variables, so each
 * binding pass only clears the dirty flag. The constructor maps three slots, passes the image
 * view, the SquareLayout root and the text view to SquareIconItemBase, clears the root's tag and
 * requests one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.garsalix.frame.views.SquareLayout;

public class SquareIconItemBinding extends SquareIconItemBase  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 come from these ids and slot 0 is the root, which gives the array size of
        // 3.
        sViewsWithIds.put(2131362782, 1);
        sViewsWithIds.put(com.hd.trans.R.id.item_text, 2);
    }

    public SquareIconItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SquareIconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (SquareLayout) bindings[0]
                , (TextView) bindings[2]);
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Reports any id as handled, although nothing is stored.
            return true;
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

    /**
     * The all-ones initializer runs before the constructor body, so invalidateAll leaves the flag
     * at 0x1 until the first executeBindings zeroes it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
