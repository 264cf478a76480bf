/*
 * Binding for a history list layout that maps five views and wraps the included header in a
 * HeaderBarView after finding each expected child. It passes the bottom frame, header,
 * RecyclerView and delete text to FrameRecyclerBinding and keeps the LinearLayout root. It has no
 * variables, so a bind pass only clears the dirty flag, and invalidateAll queues the first one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

public class ListHeaderBinding extends FrameRecyclerBinding {
   /**
    * Slots 1 to 4 are the included title, the list, the bottom frame and the delete text; slot 0
    * is read as the root.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();

   @NonNull
   public final LinearLayout rootLayout;

   public long dirtyFlags = -1L;

   // view id -> index in the mapped bindings array
   static {
      viewIndexes.put(R.id.history_title, 1);
      viewIndexes.put(R.id.history_list, 2);
      viewIndexes.put(R.id.history_bottom, 3);
      viewIndexes.put(R.id.history_delete, 4);
   }

   public ListHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a five-slot array, and the private constructor indexes it directly.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, viewIndexes));
   }

   private ListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindHeaderBar is static and runs as an argument before super completes, so a header with a
      // missing child throws during construction.
      super(bindingComponent, root, 0, (FrameLayout) bindings[3], bindHeaderBar(bindings[1]), (RecyclerView) bindings[2], (TextView) bindings[4]);
      LinearLayout rootLayout = (LinearLayout) bindings[0];
      this.rootLayout = rootLayout;
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   // Binds the included header bar, or fails naming the first view that is missing from it
   private static HeaderBarView bindHeaderBar(Object included) {
      // If slot 1 is null, the header argument is null instead of an error.
      if (included == null) {
         return null;
      }
      View headerRoot = (View) included;
      // missingId is moved to each id before that id's lookup. For example, if history_back and
      // icon are found but history_clear is not, the thrown message names history_clear.
      int missingId = R.id.history_back;
      ImageView firstImage = (ImageView) headerRoot.findViewById(R.id.history_back);
      if (firstImage != null) {
         missingId = R.id.icon;
         ImageView iconImage = (ImageView) headerRoot.findViewById(R.id.icon);
         if (iconImage != null) {
            missingId = R.id.history_clear;
            TextView firstText = (TextView) headerRoot.findViewById(R.id.history_clear);
            if (firstText != null) {
               missingId = R.id.history_back_layout;
               LinearLayout firstLayout = (LinearLayout) headerRoot.findViewById(R.id.history_back_layout);
               if (firstLayout != null) {
                  missingId = R.id.history_right_layout;
                  LinearLayout secondLayout = (LinearLayout) headerRoot.findViewById(R.id.history_right_layout);
                  if (secondLayout != null) {
                     missingId = R.id.history_right_text;
                     TextView secondText = (TextView) headerRoot.findViewById(R.id.history_right_text);
                     if (secondText != null) {
                        missingId = R.id.history_title_text;
                        TextView thirdText = (TextView) headerRoot.findViewById(R.id.history_title_text);
                        if (thirdText != null) {
                           // Casting the header root to RelativeLayout throws ClassCastException
                           // if the included layout's root is another view type.
                           return new HeaderBarView((RelativeLayout) headerRoot, firstImage, iconImage, firstText,
                                   firstLayout, secondLayout, secondText, thirdText);
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName gives the package:type/name form of the id, which is appended to the
      // exception message.
      String resourceName = headerRoot.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void executeBindings() {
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
         // Always set to 1; the next executeBindings clears it to 0.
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
      // Returns true for any id and stores nothing.
      return true;
   }
}
