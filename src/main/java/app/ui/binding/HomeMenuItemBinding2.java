/*
 * Concrete binding for a home menu row that fills a view array from the inflated root and hands
 * the icon, menu layout and two labels to MenuItemBinding. It redraws the icon and label from a
 * HomeMenu. setMenu and invalidateAll set bits in dirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits and applies them. Every read and write of
 * dirtyFlags is synchronized on this instance.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.model.bean.HomeMenu;

import androidx.databinding.DataBindingComponent;
import com.teldabex.tibetanlanguage.R;

public class HomeMenuItemBinding2 extends MenuItemBinding {
   /**
    * Registers the menu layout and "new" label at slots 3 and 4 for mapBindings; the constructor
    * reads slots 0 to 2 for the other views.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();

   @NonNull
   public final RelativeLayout rootLayout;

   /**
    * Bit 1 marks a new menu item and bit 2 a full invalidation. The starting value -1 is replaced
    * with 2 by the constructor's invalidateAll call.
    */
   public long dirtyFlags = -1L;

   // view id -> index in the mapped bindings array
   static {
      viewIndexes.put(R.id.ll_menu, 3);
      viewIndexes.put(R.id.tv_new, 4);
   }

   public HomeMenuItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a five-slot array from the root view, and the private constructor reads
      // that array.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, viewIndexes));
   }

   private HomeMenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order used here: 0 root RelativeLayout, 1 icon, 2 label, 3 menu layout, 4 "new"
      // label.
      super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
      this.menuIcon.setTag((Object)null);
      RelativeLayout rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout = rootLayout;
      this.rootLayout.setTag((Object)null);
      this.menuLabel.setTag((Object)null);
      this.setRootTag(root);
      // Called last so the root tag is already set when the first rebind is requested.
      this.invalidateAll();
   }

   @Override
   public void setMenu(@Nullable HomeMenu item) {
      this.mMenuData = item;
      synchronized(this) {
         // OR-ing under the lock keeps any bit already pending instead of overwriting it.
         dirtyFlags |= 1;
      }
      // Property id 3 is the same id that setVariable accepts for the menu item.
      this.notifyPropertyChanged(3);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      HomeMenu item = this.mMenuData;
      int item_title = 0;
      int component2 = 0;
      // Mask 3 covers bit 1 (setMenu) and bit 2 (invalidateAll). If the item is null, both values
      // stay 0 and the next block still applies them.
      if ((dirtyFlags & 3L) != 0L && item != null) {
         item_title = item.component3();
         // component3 supplies the label's string resource and component2 the icon's drawable
         // resource, as their uses below require.
         component2 = item.component2();
      }
      if ((dirtyFlags & 3L) != 0L) {
         this.menuIcon.setImageResource(component2);
         this.menuLabel.setText(item_title);
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns exactly 2, which drops a pending bit 1. Because 2 still falls within mask 3,
         // the next pass redraws anyway.
         dirtyFlags = 2;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable){
      boolean variableSet = true;
      // Only id 3 is handled; any other id returns false and leaves the binding unchanged.
      if (3 == variableId) {
         this.setMenu((HomeMenu)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
