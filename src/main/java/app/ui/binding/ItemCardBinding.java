/*
 * Binds the card item layout, which has a ConstraintLayout root, to twelve id-mapped child views
 * and has no variables. The constructor resolves every view once and hands them to the base class.
 * invalidateAll schedules a rebind, and executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.teldabex.tibetanlanguage.R;

public class ItemCardBinding extends ItemCardBindingBase {

    /**
     * The ids fill slots 1 to 12 of the lookup array and slot 0 is the root, so the array must
     * hold 13 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.item_image, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.tv_new, 4);
        sViewsWithIds.put(R.id.card_time, 5);
        sViewsWithIds.put(R.id.card_left_tag, 6);
        sViewsWithIds.put(R.id.card_left_tag_text, 7);
        sViewsWithIds.put(R.id.card_right_tag, 8);
        sViewsWithIds.put(R.id.card_right_tag_text, 9);
        sViewsWithIds.put(R.id.card_menu, 10);
        sViewsWithIds.put(R.id.card_check, 11);
        sViewsWithIds.put(R.id.card_alpha, 12);
    }

    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 11
        // (card_check) comes first, then slot 10, then slot 1, and slot 0 (the root) goes fourth.
        // Each cast throws ClassCastException if the layout holds a different view type at that
        // id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[6]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        // rootLayout is the inherited field filled from slot 0. Its tag is cleared once the view
        // has been captured.
        rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // There are no expressions to evaluate, so a pass only resets the flags that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
