/*
 * Wires one click listener to the clickable views of a settings list panel. setClick stores the
 * listener in mClick and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both request a
 * rebind. executeBindings takes and clears the flags under the lock. If either bit was set, it
 * attaches the same listener to back, selectAll, both alpha views, btnMove, delete and btnCopy.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.binding.SettingsListBinding;

import com.hd.rectificationlib.R;

public class SettingsPanelBinding2 extends SettingsListBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  /**
   * Root LinearLayout from slot 0; it is not among the views handed to the base constructor, so
   * this class keeps it itself.
   */
  public final LinearLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.tv_subtitle, 9);
    sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.layout_body, 10);
  }

  public SettingsPanelBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 11 slots; the three views found only by id go to slots 8, 9 and 10 as set
    // in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private SettingsPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[5],
        (LinearLayout) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[2],
        (LinearLayout) bindings[10], (RecyclerView) bindings[9], (TextView) bindings[8],
        (View) bindings[7], (View) bindings[3]);
    // Clears the tags on every view that receives the listener, plus the root; setRootTag then
    // records this binding on the root.
    back.setTag(null);
    selectAll.setTag(null);
    viewAlpha2.setTag(null);
    btnMove.setTag(null);
    delete.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    btnCopy.setTag(null);
    viewAlpha.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // Variable id 1 is the click listener; other ids return false.
      case 1:
        setClick((View.OnClickListener) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(View.OnClickListener variable) {
    this.mClick = variable;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 1 before scheduling the rebind, so listeners on this binding
    // see the change even if the views update later.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a field change never triggers a rebind.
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A null mClick is passed through as is, which clears click handling on all seven views.
    View.OnClickListener click = mClick;

    // Either a new listener (0x1) or a full invalidate (0x2) rewires every view; with flags at 0
    // nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      this.back.setOnClickListener(click);
      this.selectAll.setOnClickListener(click);
      this.viewAlpha2.setOnClickListener(click);
      this.btnMove.setOnClickListener(click);
      this.delete.setOnClickListener(click);
      this.btnCopy.setOnClickListener(click);
      this.viewAlpha.setOnClickListener(click);
    }
  }
}
