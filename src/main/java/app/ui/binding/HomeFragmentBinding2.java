/*
 * Concrete list-page binding. The public constructor lets ViewDataBinding.mapBindings gather seven
 * views from the root into an array, and the private one casts each slot to the type
 * ListPageBinding takes. It binds no variables, so its dirty flag only records that a first pass
 * is due, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;

public class HomeFragmentBinding2 extends ListPageBinding  {

  /**
   * Starts at -1, with all bits set, so hasPendingBindings is true even before invalidateAll runs.
   * invalidateAll then sets it to 0x1, and executeBindings resets it to 0.
   */
  public long pendingFlags = -1;
  /**
   * Maps layout ids to slots in the bindings array. Slot 0 is absent here, so mapBindings finds
   * that view through its tag instead of an id.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
        viewIdMap.put(R.id.emptyImage, 1);
        viewIdMap.put(R.id.emptyIcon, 2);
        viewIdMap.put(R.id.listView, 3);
        viewIdMap.put(R.id.emptyTitle, 4);
        viewIdMap.put(R.id.emptyAction, 5);
        viewIdMap.put(R.id.emptyText, 6);
      }



  public HomeFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private HomeFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[5],
        (RecyclerView) bindings[3],
        (RelativeLayout) bindings[0],
        (TextView) bindings[6],
        (LinearLayout) bindings[1],
        (RelativeLayout) bindings[4] );
        this.emptyState.setTag(null);
    // Attaches this binding to the root, and invalidateAll then schedules the first
    // executeBindings through requestRebind.
    setRootTag(root);
    invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            pendingFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable) {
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
            this.pendingFlags = 0;
        }
  }
}
