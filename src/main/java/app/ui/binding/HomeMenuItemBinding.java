/*
 * Binds one home menu entry to an icon image and a label text, tracking pending work in a two-bit
 * dirty mask guarded by the object's lock. setVariable with id 3 stores the inherited homeMenu
 * field, sets bit 0 and requests a rebind, and invalidateAll sets bit 1. executeBindings copies
 * and clears the mask under the lock, then pushes the menu's component2 value as the image
 * resource and component3 as the text resource. Other variable ids are refused.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.model.bean.HomeMenu;

public class HomeMenuItemBinding extends HomeMenuItemBindingBase {

    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;
    public final FrameLayout iconFrame;
    // Bit 0: homeMenu changed, bit 1: full rebind requested.
    public long dirtyFlags = -1L;

    public HomeMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Three tagged views with no includes and no id map, so indices 0 to 2 are the frame,
        // image and text in tag order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.iconFrame = (FrameLayout) bindings[0];
        this.iconFrame.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        this.labelText = (AppCompatTextView) bindings[2];
        this.labelText.setTag(null);

        setRootTag(root);
        // Schedules the first bind; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which can drop a pending bit 0, but executeBindings
     * tests the mask 0x3, so both views are still rebound.
     */
    @Override public void invalidateAll() { synchronized (this) { dirtyFlags = 0x2L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return dirtyFlags != 0; } }
    /**
     * The constructor passes 0 local fields, so there are no observed fields to react to.
     */
    @Override public boolean onFieldChange(int localFieldId, Object object, int i) { return false; }

    @Override public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (3 == variableId) {
            homeMenu = (HomeMenu) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Tells observers of this binding that variable 3 changed before the rebind runs.
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing inside the lock means a setVariable that runs during the bind
            // sets a fresh bit and schedules another pass.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        HomeMenu menu = homeMenu;

        int labelRes = 0;
        int iconRes  = 0;

        // Both ids stay 0 when the menu is null. For example, dirty 0x1 with a menu gives 0x1 &
        // 0x3 = 1, so component3 becomes the label and component2 the icon.
        if ((dirty & 0x3L) != 0 && menu != null) {
            labelRes = menu.component3();
            iconRes  = menu.component2();
        }

        if ((dirty & 0x3L) != 0) {
            this.iconImage.setImageResource(iconRes);
            this.labelText.setText(labelRes);
        }
    }
}
