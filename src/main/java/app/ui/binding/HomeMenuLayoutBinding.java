/*
 * Binds a HomeMenu to a menu item layout. setHomeMenu stores the menu and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; both then call requestRebind. The scheduled executeBindings takes
 * and clears the flags under the lock. If either bit was set, it writes the menu's component2 into
 * the icon as an image resource and its component3 into the title as a text resource.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.model.bean.HomeMenu;

public class HomeMenuLayoutBinding extends HomeMenuBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll; bit 0x1 means a new HomeMenu, bit 0x2 means rebind everything.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.background, 3);
  }

  public HomeMenuLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array of 4 view slots from the root; views found only by id go to the
    // slot given in sViewsWithIds, so the background view lands in slot 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private HomeMenuLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1],
        (LinearLayout) bindings[0], (AppCompatTextView) bindings[2]);
    // Clears the tags used to locate these views; setRootTag then records this binding on the root
    // view.
    icon.setTag(null);
    container.setTag(null);
    title.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to write the icon and title even though no HomeMenu has
    // been set yet.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // Variable id 3 is this layout's HomeMenu; any other id falls to default and returns false,
      // so callers can tell the variable was not taken.
      case 3:
        setHomeMenu((HomeMenu) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeMenu(HomeMenu variable) {
    this.mHomeMenu = variable;
    // Locked because executeBindings reads and clears mDirtyFlags under the same monitor, so a set
    // racing a bind cannot lose its bit.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never asks for a rebind.
    return false;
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
      // Assigning instead of OR-ing is enough, since 0x2 alone makes executeBindings write every
      // view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear happen in one locked step; a setHomeMenu that arrives afterwards sets a
      // fresh bit for the next pass rather than being swallowed.
      mDirtyFlags = 0;
    }
    int homeMenuComponent3 = 0;
    int homeMenuComponent2 = 0;
    HomeMenu homeMenu = mHomeMenu;

    // Mask 0x3 covers both the HomeMenu bit and the full-invalidate bit. With a null HomeMenu both
    // ids stay 0 and are still written to the views below.
    if ((dirtyFlags & 0x3L) != 0) {
      if (homeMenu != null) {
        // read homeMenu.component3()
        homeMenuComponent3 = homeMenu.component3();
        // read homeMenu.component2()
        homeMenuComponent2 = homeMenu.component2();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.icon.setImageResource(homeMenuComponent2);
      this.title.setText(homeMenuComponent3);
    }
  }
}
