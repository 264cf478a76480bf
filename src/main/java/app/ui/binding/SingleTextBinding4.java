/*
 * Keeps one AppCompatTextView for a single text layout. The public field textView is filled from
 * the constructor's textView2 argument, not from the RelativeLayout passed as textView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {

  public final AppCompatTextView textView;

  public SingleTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout textView, AppCompatTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView2;
  }
}
