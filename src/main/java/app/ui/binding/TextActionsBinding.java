/*
 * Abstract binding base that holds primary, secondary and action text views, along with a click
 * listener field and an abstract setClick for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TextActionsBinding extends ViewDataBinding {

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView actionText;

  /**
   * Starts as null; nothing in this class assigns it.
   */
  public View.OnClickListener clickListener;

  public TextActionsBinding(Object dataBind, View root, int localFieldCount, TextView primaryText, TextView secondaryText, AppCompatImageView selectedIcon, TextView actionText) {
    super(dataBind, root, localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.actionText = actionText;
  }

  public abstract void setClick(android.view.View.OnClickListener click);
}
