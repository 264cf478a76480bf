/*
 * Data binding for an AI loading item with an avatar, a more icon, a content box and its text. The
 * short constructor maps views into an array, passes four children to the base class, keeps the
 * root RelativeLayout and invalidates itself. A single dirty flag under this object's lock is all
 * the state it keeps; executeBindings only resets it to zero. onFieldChange returns false for
 * every field.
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

public class ItemAiLoadingBindingImpl extends ItemAiLoadingBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.root_layout, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.iv_more, 4);
  }
  // views
  public final RelativeLayout mboundView0;

  public ItemAiLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus four ids, which matches the answer item's mapping without
    // tv_create_time.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  public ItemAiLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order 1, 4, 2, 3, so iv_more from slot 4 reaches the base class
    // second.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ShapeRelativeLayout) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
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
