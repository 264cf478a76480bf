/*
 * Concrete binding for a row with a leading image and a text, built on ImageTextBinding. It maps
 * three views, passes the image and text to the superclass, keeps the RelativeLayout root and
 * queues an initial rebind. It holds no variables, so a bind pass does nothing but clear the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.teldabex.tibetanlanguage.R;

public class IconTextItemBinding extends ImageTextBinding {
   /**
    * Only the image and text ids are registered, at slots 1 and 2; slot 0 is read as the root
    * layout.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();

   @NonNull
   public final RelativeLayout rootLayout;

   /**
    * A single bit, set by invalidateAll. The value -1 exists only until the constructor calls
    * invalidateAll.
    */
   public long dirtyFlags = -1L;

   // view id -> index in the mapped bindings array
   static {
      viewIndexes.put(R.id.start_image, 1);
      viewIndexes.put(R.id.text_choose, 2);
   }

   public IconTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, viewIndexes));
   }

   private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
      RelativeLayout rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout = rootLayout;
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // No views are updated; clearing the flag under the lock only makes hasPendingBindings
      // return false afterwards.
      synchronized(this) {
         dirtyFlags = 0;
      }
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
         dirtyFlags = 1;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable){
      // Returns true for any id and stores nothing, so every variable appears to be accepted.
      return true;
   }
}
