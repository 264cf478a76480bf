/*
 * Concrete binding for a menu card layout with one variable, a click listener. mapBindings fills
 * 18 slots; the private constructor passes 17 of them to the MenuCardBinding superclass and keeps
 * slot 0 as the root layout. setClick, or setVariable with id 1, stores the listener, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then puts that listener on eight card views.
 * invalidateAll sets bit 0x2, so the listener is applied again even when it has not changed.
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

public class MenuGridBinding extends MenuCardBinding {

    /**
     * The nine ids fill slots 9 to 17. Slots 0 to 8 are filled from the views' binding tags
     * instead, and those tags are cleared in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_root, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
        sViewsWithIds.put(R.id.left_panel, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.iv_heart, 14);
        sViewsWithIds.put(R.id.iv_chevron, 15);
        sViewsWithIds.put(R.id.mid_panel, 16);
        sViewsWithIds.put(R.id.dot_row, 17);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public MenuGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, indices 0 to 17, covering the tagged views and the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private MenuGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found in its slot, or the constructor throws
        // ClassCastException. The argument order must match the superclass's parameters.
        super(bindingComponent, root, 0
                , (com.teldabex.tibetanlanguage.ui.view.ImageTextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.teldabex.tibetanlanguage.ui.view.ImageTextView) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
        );
        // Clears the tags that placed these views in their slots. The eight views cleared here are
        // the same eight that get the click listener in executeBindings, plus the root.
        this.labelText.setTag(null);
        this.leftPanel.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightPanel.setTag(null);
        this.tileBadge.setTag(null);
        this.tileIcon.setTag(null);
        this.tileText.setTag(null);
        this.cardRoot.setTag(null);
        this.thumbIcon.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit by now; invalidateAll narrows them to 0x2 and
        // posts the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from the listener bit 0x1, so an invalidate and a listener change
            // can both be pending, and the 0x3 mask in executeBindings reacts to either one.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is recognised, and it is routed to setClick. A value that is not an
        // OnClickListener makes the cast throw ClassCastException. Any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener is stored before bit 0x1 is raised under the lock. Observers of property 1
        // are then notified and a rebind is requested. A null listener removes the handlers at the
        // next rebind.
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
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are updated sets fresh bits for another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once, so all eight views get the same listener even if setClick runs
        // in the meantime.
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Either bit triggers this. For example, right after construction the flags are 0x2, and
        // 0x2 & 0x3 = 0x2, so the still-null listener is set on all eight views. A later call with
        // flags 0 touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardRoot.setOnClickListener(clickListener);
            this.tileText.setOnClickListener(clickListener);
            this.tileIcon.setOnClickListener(clickListener);
            this.labelText.setOnClickListener(clickListener);
            this.tileBadge.setOnClickListener(clickListener);
            this.thumbIcon.setOnClickListener(clickListener);
            this.leftPanel.setOnClickListener(clickListener);
            this.rightPanel.setOnClickListener(clickListener);
        }
    }
}
