/*
 * Data binding for an AI explore item whose root is a LinearLayoutCompat holding a title and a
 * question container with its text. Construction maps the tree into an array, gives three children
 * to the base class and keeps the root. It then sets the dirty flag and requests a rebind. The
 * flag is guarded by this object's lock: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings checks it against zero.
 */
package com.hd.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.hd.trans.R;
import com.hd.trans.widgets.shapelayout.ShapeLinearLayout;

import androidx.databinding.DataBindingComponent;

public class ItemAiExploreBindingImpl extends ItemAiExploreBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.ll_question, 2);
    sViewsWithIds.put(R.id.tv_question, 3);
  }
  // views
  public final LinearLayoutCompat mboundView0;

  public ItemAiExploreBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root goes in slot 0, and tv_title, ll_question and tv_question go in slots 1
    // to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  public ItemAiExploreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order passed is slot 2, 3, then 1: the question container, its text, and finally the
    // title.
    super(bindingComponent, root, 0
        , (ShapeLinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
