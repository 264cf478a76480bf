/*
 * Concrete search-page binding. mapBindings gathers nine views, the private constructor casts them
 * for SearchPageBinding, and one click-listener variable drives rebinding. setClick sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings snapshots and clears the flags, then attaches the
 * listener to two views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class SearchFragmentBinding2 extends SearchPageBinding  {

  public long pendingFlags = -1;
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
        // Slots 0 to 2 are absent here, so mapBindings locates those views through their tags
        // rather than their ids.
        viewIdMap.put(R.id.searchInput, 3);
        viewIdMap.put(R.id.catalogPanel, 4);
        viewIdMap.put(R.id.hintText, 5);
        viewIdMap.put(R.id.recordPanel, 6);
        viewIdMap.put(R.id.logoImage, 7);
        viewIdMap.put(R.id.catalogGap, 8);
      }



  public final RelativeLayout contentLayout;

  public SearchFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  private SearchFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (EditText) bindings[7],
        (ImageView) bindings[1],
        (LinearLayout) bindings[4],
        (TextView) bindings[5],
        (NestedScrollView) bindings[6],
        (TextView) bindings[2],
        (Space) bindings[3],
        (View) bindings[8] );
        this.clearIcon.setTag(null);
        // Slot 0 is kept in this class's own field, because the superclass constructor receives no
        // argument for it.
        this.contentLayout = (RelativeLayout) bindings[0]; 
        this.contentLayout.setTag(null);
        this.resultText.setTag(null);
    setRootTag(root);
    invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            pendingFlags = 0x2L;
        }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
    return false;
  }

  @Override
  public void setClick(android.view.View.OnClickListener click) {
    this.mClick = click;
    synchronized(this) {
            pendingFlags |= 0x1L;
        }
    // Notifies observers of property id 1, the same id that setVariable routes to setClick.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // A value of the wrong type here throws ClassCastException. Any other id returns false.
      if (1 == variableId) {
         setClick((android.view.View.OnClickListener) variable);
      }
      else {
         variableSet = false;
      }
          return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    long pendingFlags = 0;
    synchronized(this) {
            // Snapshotting and zeroing the flags under the lock means a change made during this
            // pass sets fresh bits for the next pass.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
                            android.view.View.OnClickListener clickClick = mClick;

    // Example: if setClick runs before the first pass, the flags are 0x2 | 0x1 = 0x3, which is
    // nonzero, so both views get the listener. A null listener clears any previous one.
    if ((pendingFlags & 0x3L) != 0) {

      this.clearIcon.setOnClickListener(clickClick);
      this.resultText.setOnClickListener(clickClick);
    }
  }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
