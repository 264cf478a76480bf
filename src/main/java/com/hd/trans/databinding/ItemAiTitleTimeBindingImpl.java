/*
 * Data binding whose whole layout is one TextView, which the base class stores as tvTime. It binds
 * no variables and tracks only a dirty flag under this object's lock, which invalidateAll sets and
 * executeBindings clears.
 */
package com.hd.trans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemAiTitleTimeBindingImpl extends ItemAiTitleTimeBinding {

  public ItemAiTitleTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A null id table and one slot mean the root is the only mapped view, placed at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  public ItemAiTitleTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // The tag is cleared on tvTime because that view is the root itself.
    this.tvTime.setTag(null);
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
