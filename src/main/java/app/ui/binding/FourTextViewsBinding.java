/*
 * Typed holder for four TextViews, each assigned once in the constructor in the order userNameTv,
 * dataTv, wealthTv, incomeTv. All four share one type, so a swapped pair would compile and bind
 * the wrong view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextViewsBinding extends ViewDataBinding {

  public final TextView userNameTv;

  public final TextView dataTv;

  public final TextView wealthTv;

  public final TextView incomeTv;

  public FourTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView userNameTv, TextView dataTv, TextView wealthTv, TextView incomeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNameTv = userNameTv;
    this.dataTv = dataTv;
    this.wealthTv = wealthTv;
    this.incomeTv = incomeTv;
  }

}
