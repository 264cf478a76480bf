/*
 * Data binding for the default AI item, which holds an avatar, a content box and three question
 * text views. The short constructor fills a mapped view array and passes six children to the base
 * class, keeping the root RelativeLayout locally. It then invalidates so that one rebind pass
 * runs. The only tracked state is a dirty flag guarded by this object's lock. Nothing is stored by
 * setVariable, and onFieldChange reports no change for any field.
 */
package com.hd.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.trans.R;
import com.hd.trans.widgets.shapelayout.ShapeRelativeLayout;

import androidx.databinding.DataBindingComponent;

public class ItemAiDefaultBindingImpl extends ItemAiDefaultBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.root_layout, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.tv_question1, 4);
    sViewsWithIds.put(R.id.tv_question2, 5);
    sViewsWithIds.put(R.id.tv_question3, 6);
  }
  // views
  public final RelativeLayout mboundView0;

  public ItemAiDefaultBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root goes in slot 0 and the six ids registered above go in slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  public ItemAiDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots pass in plain order 1 through 6, so the base class receives iv_head, root_layout and
    // tv_content, then the three question views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ShapeRelativeLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; executeBindings resets it to 0, which turns hasPendingBindings
        // false.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
