/*
 * Typed holder for a layout that pairs a ChangeEditText with a TextView tip. Both are assigned
 * once in the constructor, while the other three arguments go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.ChangeEditText;

public abstract class EditTextBinding extends ViewDataBinding {

  public final ChangeEditText editText;

  public final TextView textTip;

  public EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ChangeEditText editText,TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textTip = textTip;
  }

}
