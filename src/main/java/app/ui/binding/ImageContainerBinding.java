/*
 * Binds a layout made of a container and one image view, with no variables. The constructor maps
 * two views, clears the container tag and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings then only clears the flag, as there is nothing to write.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class ImageContainerBinding extends ImageLinearBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits set at start, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.image_view, 1);
  }

  public ImageContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ImageContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root container and slot 1 the image view found by its id.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[0]);
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing under the lock ends the pending state; no view is touched.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  // This layout declares no variables, so every variable is reported as accepted.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a field change never calls for a rebind.
    return false;
  }
}
