/*
 * Binds a list item layout and gives five of its text views one shared click listener, supplied
 * through binding variable 1. Dirty bit 0x1 marks a changed listener and 0x2 a full invalidation;
 * executeBindings applies the listener when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

public class ListItemBinding extends ListItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These four views have no binding tag, so their slots, 6 to 9, come from their ids.
    sViewsWithIds.put(R.id.rb_android, 6);
    sViewsWithIds.put(R.id.tv_ios, 7);
    sViewsWithIds.put(R.id.tv_reviewing, 8);
    sViewsWithIds.put(R.id.rb_windows, 9);
  }

  public final LinearLayout mboundView0;

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills ten slots; slots 6 to 9 come from sViewsWithIds and the rest from binding
    // tags in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[9]
        , (CheckBox) bindings[7]
        );
    this.ava.setTag(null);
    this.ios.setTag(null);
    this.linux.setTag(null);
    this.taizhayi.setTag(null);
    this.web.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-ones start value; 0x2 alone still passes the
        // 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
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
    if (1 == variableId) {
      setClick((View.OnClickListener) variable);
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
      mDirtyFlags |= 0x1L;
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
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset under the lock: a setClick arriving after this point sets its bit
        // again and is applied on the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    // Example: after setClick alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all five views
    // get the current listener.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ava.setOnClickListener(click);
        this.ios.setOnClickListener(click);
        this.linux.setOnClickListener(click);
        this.taizhayi.setOnClickListener(click);
        this.web.setOnClickListener(click);
    }
  }
}
