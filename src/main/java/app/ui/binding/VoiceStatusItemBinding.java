/*
 * Binds a list-item layout whose root is a RoundRectView and passes its six child views to
 * ItemBindingBase. sViewIdMap gives each view id a slot in the seven-entry array that mapBindings
 * fills, with slot 0 holding the root. The private constructor then casts each slot to a typed
 * view. No variables or observable fields are bound, so executeBindings only clears the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class VoiceStatusItemBinding extends ItemBindingBase  {

    /**
     * Slot numbers must match the casts in the private constructor; for example, R.id.tvStatus
     * maps to 3, and bindings[3] is passed on as an AppCompatTextView.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.topRoot, 1);
        sViewIdMap.put(R.id.ivLeft, 2);
        sViewIdMap.put(R.id.tvStatus, 3);
        sViewIdMap.put(R.id.tvContent, 4);
        sViewIdMap.put(R.id.ivBottom, 5);
        sViewIdMap.put(R.id.llRemind, 6);
    }
    // views
    @NonNull
    public final RoundRectView rootListContainer;

    public VoiceStatusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the array for the root in slot 0 plus the six mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }
    private VoiceStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootListContainer = (RoundRectView) bindings[0];
        // Clears the root's binding tag once mapBindings has read it.
        this.rootListContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single 0x1 bit instead of OR-ing it in, then schedules a rebind;
                // hasPendingBindings stays true until executeBindings clears the flags.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
