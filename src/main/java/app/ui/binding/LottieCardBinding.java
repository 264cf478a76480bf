/*
 * Concrete binding for a card layout with a Lottie animation view, name text and rename and delete
 * controls. It declares no variables or observed fields, so a binding pass only clears the dirty
 * flag, and the views are reached directly through the superclass fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;

public class LottieCardBinding extends LottieItemBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public LottieCardBinding(DataBindingComponent component, View root) {
        // Nine slots: the root plus the eight ids listed in the static block. No layouts are
        // included, hence the null.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private LottieCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Hands the views to the superclass by slot number, so these indexes must stay in step
        // with the static block.
        super(component, root, 0,
                (FrameLayout) bindings[5],
                (AppCompatImageButton) bindings[4],
                (ShapeableImageView) bindings[2],
                (LottieAnimationView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (LinearLayout) bindings[8],
                (CardView) bindings[1]);
        // The root is not among the id-mapped views, so it is taken from slot 0 and its tag is
        // cleared.
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, so hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables. Nothing is stored, and every id returns true.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.tv_name, 1);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.ll_tool, 2);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.lottie_view, 3);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.btn_delete, 4);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.btn_rename, 5);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.btn_done, 6);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.btn_cancel, 7);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.rename_bg, 8);
    }

}
