/*
 * Abstract ViewDataBinding base for a layout with two text views; its constructor hands the
 * binding component, root view and local field count to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

  public AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemTipCont, AppCompatTextView tvItemTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
