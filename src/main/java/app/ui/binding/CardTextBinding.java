/*
 * Binding for a card that shows a title label and an info label, with no bindable variables.
 * Construction maps three views, passes slots 1 and 2 to LabelValueBinding, keeps slot 0 as the
 * root CardView, and schedules one bind. executeBindings only clears the dirty flag, so after that
 * pass hasPendingBindings reports false until invalidateAll runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.teldabex.tibetanlanguage.R;

public class CardTextBinding extends LabelValueBinding {
  public static final SparseIntArray sViewsWithIds;

  // views
  public final CardView cardView;

  // state
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 match the TextView and AppCompatTextView casts in the private constructor.
    sViewsWithIds.put(R.id.label_title, 1);
    sViewsWithIds.put(R.id.label_info, 2);
  }

  public CardTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));

  }

  private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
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
    // Returns true for every id and stores nothing.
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
