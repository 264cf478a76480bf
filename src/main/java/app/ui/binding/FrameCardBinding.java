/*
 * Binds a layout that has a FrameLayout container, one TextView and no variables. The public
 * constructor maps the layout into a two-slot array, keeps slot 0 as frameContainer and hands slot
 * 1 to the superclass. With nothing to evaluate, the invalidateAll, hasPendingBindings and
 * executeBindings cycle only sets and clears a flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameCardBinding extends TextBindingBase{
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces the value with 1.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the view with this id in slot 1; slot 0 is not listed here and is cast to the frame
    // container below.
    sViewsWithIds.put(2131362042, 1);
  }

  public FrameCardBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, sViewsWithIds));
  }

  // Receives the views mapped by the public constructor so they can be handed to the superclass.
  private FrameCardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (TextView)arrayOfObject[1]);
    this.frameContainer = (FrameLayout)arrayOfObject[0];
    this.frameContainer.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  public void executeBindings() {
    synchronized (this) {
      // A pass only clears the flag, so hasPendingBindings reports false until invalidateAll runs
      // again.
      this.dirtyFlags = 0L;
      return;
    } 
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  public boolean setVariable(int paramInt, Object paramObject) {
    // Reports every variable id as handled without storing the value.
    return true;
  }
}
