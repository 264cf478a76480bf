/*
 * Holds the views of a language wheel layout as final references: a container, a left and a right
 * text view and the LangWheelView. The binding arguments go straight to ViewDataBinding, and no
 * variables are declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.LangWheelView;

public abstract class LangWheelBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final AppCompatTextView textLeft;

  public final AppCompatTextView textRight;

  public final LangWheelView wheelView;

  public LangWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatTextView textLeft, AppCompatTextView textRight,
      LangWheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.wheelView = wheelView;
  }
}
