/*
 * Abstract data binding for a search bar that holds its input, cancel text, title and divider
 * views, plus an ActionCallback2 variable that a concrete subclass receives through setKeyword.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.ActionCallback2;

import com.garsalix.frame.views.ClearEditTextView;

public abstract class SearchBarBinding2 extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditTextView searchInput;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  /**
   * Starts null; this class only declares it, so its value depends on the subclass's setKeyword.
   */
  public ActionCallback2 mKeyword;

  public SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditTextView searchInput, TextView cancelText, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setKeyword(@Nullable ActionCallback2 keyword);
}
