/*
 * Binding for a layout whose root is a single TextView, passed to TitleTextBinding as title. It
 * declares no variables: setVariable stores nothing, and executeBindings only clears the dirty
 * flag. The one pass scheduled by the constructor therefore leaves hasPendingBindings false until
 * invalidateAll runs again.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SingleTextBinding3 extends TitleTextBinding {
  // state
  public long dirtyFlags = -1;

  public SingleTextBinding3(DataBindingComponent bindingComponent, View root) {
    // With a null id map, only the root view is mapped, into slot 0 of a one-slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));

  }

  private SingleTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
    );
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    // Returns true for every id without storing the value.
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
      this.dirtyFlags = 0;
    }
  }
}
