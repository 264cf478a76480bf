/*
 * Typed holder for a layout with a title TextView and an info AppCompatTextView. Both are assigned
 * once in the constructor after the first three arguments go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {

  public final TextView titleView;

  public final AppCompatTextView infoView;

  public LabelValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView titleView, AppCompatTextView infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.infoView = infoView;
  }

}
