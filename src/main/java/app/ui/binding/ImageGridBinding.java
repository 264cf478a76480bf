/*
 * Binds a dialog's close action to one image view of a twelve-slot layout. The constructor maps
 * views through sViewsWithIds, hands eleven of them to ScreenContentBinding, keeps the root
 * RelativeLayout as contentLayout, and schedules a full bind. Setting variable id 2 stores a
 * DialogActions, sets bit 0 and requests a rebind. executeBindings then reuses or creates one
 * CloseActionHandler, points it at the current DialogActions, and passes it to
 * ViewClickKt.bindClick for currentVoicePlayView2, so invoking the handler calls close().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.dialog.DialogActions;
import app.ui.view.ViewClickKt;
import kotlin.jvm.functions.Function0;

public class ImageGridBinding extends ScreenContentBinding {
  public static final SparseIntArray sViewsWithIds;

  // runtime
  public CloseActionHandler closeAction;

  // state: bit 0 = dialog actions changed, bit 1 = full rebind
  public long dirtyFlags = -1;

  // views
  public final RelativeLayout contentLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361924, 2);
    sViewsWithIds.put(2131363171, 3);
    sViewsWithIds.put(2131363557, 4);
    sViewsWithIds.put(2131363169, 5);
    sViewsWithIds.put(2131362052, 6);
    sViewsWithIds.put(2131362713, 7);
    sViewsWithIds.put(2131362051, 8);
    sViewsWithIds.put(2131362714, 9);
    sViewsWithIds.put(2131363268, 10);
    sViewsWithIds.put(2131363304, 11);
  }

  public ImageGridBinding(DataBindingComponent bindingComponent, View root) {
    // The slot count 12 is the highest index in sViewsWithIds, 11, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));

  }

  private ImageGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
    );
    this.currentVoicePlayView2.setTag(null);
    this.contentLayout = (RelativeLayout) bindings[0];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
    boolean variableSet;
      // Only variable id 2 is accepted. Unlike the click bindings, the store, flag update and
      // notification happen inline here.
      if (2 == variableId) {
          this.mDialogActions = (app.ui.dialog.DialogActions) variable;
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(2);
          super.requestRebind();
          variableSet = true;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The handler stays null when mDialogActions is null, so bindClick then receives null for the
    // view.
    CloseActionHandler AndroidViewViewOnClickCloseAction = null;
    app.ui.dialog.DialogActions DialogActions = mDialogActions;

    // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 2. With DialogActions set,
    // the handler is prepared. With it null, this branch is skipped but the next one still runs.
    if ((dirtyFlags & 0x3L) != 0 && DialogActions != null) {
        // reuse the cached handler, creating it on first use
        AndroidViewViewOnClickCloseAction = this.closeAction;
        if (AndroidViewViewOnClickCloseAction == null) {
            AndroidViewViewOnClickCloseAction = new CloseActionHandler();
            this.closeAction = AndroidViewViewOnClickCloseAction;
        }
        // Repointing viewModel on each pass makes the cached handler close the latest
        // DialogActions without allocating a new handler.
        AndroidViewViewOnClickCloseAction.viewModel = DialogActions;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewClickKt.bindClick(this.currentVoicePlayView2, AndroidViewViewOnClickCloseAction);
    }
  }

  // Calls close() on the bound dialog actions
  public static class CloseActionHandler implements Function0 {
      public DialogActions viewModel;

      @Override
      public Object invoke() {
          // This relies on viewModel having been set by executeBindings. It returns null as the
          // Function0 result.
          this.viewModel.close();
          return null;
      }
  }
}
