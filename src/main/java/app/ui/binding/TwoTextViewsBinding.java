/*
 * Typed holder for two AppCompatTextViews, userNameTv then dataTv, each assigned once in the
 * constructor. Because they share a type, swapped arguments would compile.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewsBinding extends ViewDataBinding {

  public final AppCompatTextView userNameTv;

  public final AppCompatTextView dataTv;

  public TwoTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatTextView userNameTv,AppCompatTextView dataTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNameTv = userNameTv;
    this.dataTv = dataTv;
  }

}
