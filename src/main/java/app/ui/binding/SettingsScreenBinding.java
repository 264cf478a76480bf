/*
 * Binds one shared click listener to nine views of a screen that maps thirty-one views. The public
 * constructor maps the root into a 31-slot array. The private constructor passes every slot to
 * HomePageBinding in that constructor's parameter order, clears the tags of ten views, and
 * schedules a full bind. setClick, called directly or through setVariable with id 1, stores the
 * listener in onClickHandler, sets bit 0 and requests a rebind. executeBindings takes and clears
 * the flags under the lock and sets the listener on nine views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hd.trans.R;

public class SettingsScreenBinding extends HomePageBinding {
  public static final SparseIntArray sViewsWithIds;

  // state: bit 0 = click listener changed, bit 1 = full rebind
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids are mapped to slots 10 through 30, and the last id comes from the library's R class.
    // Slots 0 to 9 do not appear in this map.
    sViewsWithIds.put(R.id.picture_trans_result_panel_three, 10);
    sViewsWithIds.put(R.id.picture_trans_result_panel_eight, 11);
    sViewsWithIds.put(R.id.ptr_app_icon, 12);
    sViewsWithIds.put(R.id.ptr_app_name, 13);
    sViewsWithIds.put(R.id.ptr_app, 14);
    sViewsWithIds.put(R.id.ptr_app_qr, 15);
    sViewsWithIds.put(R.id.picture_trans_result_panel_nine, 16);
    sViewsWithIds.put(R.id.iv_example_close, 17);
    sViewsWithIds.put(R.id.tv_asr_result1, 18);
    sViewsWithIds.put(R.id.picture_trans_result_image_overlay, 19);
    sViewsWithIds.put(R.id.tv_trans, 20);
    sViewsWithIds.put(R.id.picture_trans_result_image_glow, 21);
    sViewsWithIds.put(R.id.picture_trans_result_relative_one, 22);
    sViewsWithIds.put(R.id.ptr_tips_close, 23);
    sViewsWithIds.put(R.id.picture_trans_result_text_four, 24);
    sViewsWithIds.put(R.id.picture_trans_result_panel_six, 25);
    sViewsWithIds.put(R.id.picture_trans_result_panel_two, 26);
    sViewsWithIds.put(R.id.ptr_tips, 27);
    sViewsWithIds.put(R.id.loading_progress, 28);
    sViewsWithIds.put(R.id.ptr_tips_text, 29);
    sViewsWithIds.put(com.hd.rectificationlib.R.id.tv_cancel, 30);
  }

  public SettingsScreenBinding(DataBindingComponent bindingComponent, View root) {
    // The slot count 31 is the highest index, 30, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
  }

  private SettingsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers follow the base constructor's parameter order, not a sequence. Moving one
    // cast would put the wrong view into a field, or fail the cast at runtime.
    super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Space) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageSwitcher) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
    );
    this.frameTop.setTag(null);
    this.frameMiddle.setTag(null);
    this.frameBottom.setTag(null);
    this.frameExtra.setTag(null);
    this.imageRight.setTag(null);
    this.imageSwitcher.setTag(null);
    this.imageDecor.setTag(null);
    this.panelFour.setTag(null);
    this.panelFive.setTag(null);
    this.relativeTwo.setTag(null);
    // invalidateAll runs last, so the rebind it requests sees every field and the root tag already
    // set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending bit 0 is dropped. Bit 1 alone still passes
        // the 0x3 mask, and the listener is reapplied anyway.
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
      // Variable id 1 is the only one accepted; any other id returns false and leaves
      // onClickHandler unchanged.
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
    this.onClickHandler = Click;
    synchronized(this) {
      // OR-ing keeps a pending full-rebind bit 1 set.
      dirtyFlags |= 0x1L;
    }
    // Observers of property id 1 are notified before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so a setClick during the pass marks
    // the fresh field and triggers another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener OnClickHandler = onClickHandler;
    // Example: after setClick alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so all nine views get
    // the listener. Once a pass clears the flags to 0, nothing is reapplied. A null listener is
    // applied as it is.
    if ((dirtyFlags & 0x3L) != 0) {
      this.frameTop.setOnClickListener(OnClickHandler);
      this.frameMiddle.setOnClickListener(OnClickHandler);
      this.frameBottom.setOnClickListener(OnClickHandler);
      this.frameExtra.setOnClickListener(OnClickHandler);
      this.imageRight.setOnClickListener(OnClickHandler);
      this.imageSwitcher.setOnClickListener(OnClickHandler);
      this.imageDecor.setOnClickListener(OnClickHandler);
      this.panelFour.setOnClickListener(OnClickHandler);
      // relativeTwo has its tag cleared in the constructor but is not given the listener here.
      this.panelFive.setOnClickListener(OnClickHandler);
    }
  }
}
