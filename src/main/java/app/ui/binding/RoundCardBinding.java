/*
 * Concrete binding for a RoundRectView root that holds a title text view and a content text view,
 * with no variables and no observable fields. mDirtyFlags records whether a rebind is pending.
 * invalidateAll sets it and executeBindings clears it, and executeBindings binds nothing else.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class RoundCardBinding extends TwoTextViewsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each layout id to its slot in the array that mapBindings fills: slot 0 is the root,
    // slot 1 is tv_title and slot 2 is tv_content.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
  }

  @NonNull
  public final RoundRectView mboundView0;

  public long mDirtyFlags = -1L;

  public RoundCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the array length: one slot for the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RoundCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slot 2 (tv_content) before slot 1 (tv_title), with 0 local fields, which is why
    // onFieldChange handles no id.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    this.mboundView0 = (RoundRectView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs at least once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags starts at -1 rather than 0, so the binding reports pending work even before
      // invalidateAll sets it to 1.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
