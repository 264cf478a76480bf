/*
 * Binds one click listener to two views of a button frame layout. The public constructor maps the
 * root's views into a four-slot array. The private constructor passes slots 1 to 3 to
 * ActionPanelBinding, keeps slot 0 as the root LinearLayout, and calls invalidateAll to schedule
 * the first bind. setClick, called directly or through setVariable with id 1, stores the listener
 * in mClick, sets bit 0 and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and applies mClick to both views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ButtonFrameBinding extends ActionPanelBinding {
  public static final SparseIntArray sViewsWithIds;

  public final LinearLayout mboundView0;

  // state: bit 0 = click listener changed, bit 1 = full rebind
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // The single id is mapped to slot 3, which the private constructor passes on as the
    // FrameLayout.
    sViewsWithIds.put(2131362139, 3);
  }

  public ButtonFrameBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 4 is the highest slot index, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ButtonFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
    );
    this.currentVoicePlayView2.setTag(null);
    this.frameLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is set, and executeBindings tests it through mask 0x3 just like bit 0, so the
        // next pass reapplies the current listener.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
      if (1 == variableId) {
          setClick((android.view.View.OnClickListener) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setClick(View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // OR-ing keeps a pending bit 1 set instead of overwriting it.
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
    // The flags are copied and cleared in one synchronized block, so a setClick arriving mid-pass
    // sets bits in the fresh field and asks for another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener Click = mClick;
    if ((dirtyFlags & 0x3L) != 0) {
      this.currentVoicePlayView2.setOnClickListener(Click);
      this.frameLayout.setOnClickListener(Click);
    }
  }
}
