/*
 * Concrete binding on ImageTextBindingBase for a ConstraintLayout row holding an ImageView and a
 * TextView. It maps three views, passes the image and text to the superclass and queues an initial
 * rebind. With no variables, a bind pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ImageTextBinding2 extends ImageTextBindingBase {
   public static final SparseIntArray viewIndexes = new SparseIntArray();

   @NonNull
   public final ConstraintLayout rootLayout;

   /**
    * Starts at -1, but the constructor's invalidateAll replaces it with 1.
    */
   public long dirtyFlags = -1L;

   // view id -> index in the mapped bindings array
   static {
      // The keys are raw resource id integers mapped to slots 1 and 2, which the constructor casts
      // to ImageView and TextView. If the layout's ids change, these literals must change with
      // them.
      viewIndexes.put(2131362777, 1);
      viewIndexes.put(2131363932, 2);
   }

   public ImageTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, viewIndexes));
   }

   private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
      ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout = rootLayout;
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      // Runs after setRootTag so the rebind is requested only once the root is tagged.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Nothing is drawn here; the flag is reset under the lock so hasPendingBindings reports
         // false.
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
      // Accepts any id without storing anything.
      return true;
   }
}
