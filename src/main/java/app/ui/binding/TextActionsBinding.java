package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TextActionsBinding extends ViewDataBinding {

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView actionText;

  public View.OnClickListener clickListener;

  /**
   * Fields are renamed from the parameters: avatarText becomes primaryText, titleText becomes
   * secondaryText and menuText becomes actionText.
   */
  public TextActionsBinding(Object dataBind, View root, int intbuffaloMaver, TextView avatarText, TextView titleText, AppCompatImageView selectedIcon, TextView menuText) {
    super(dataBind, root, intbuffaloMaver);
    this.primaryText = avatarText;
    this.secondaryText = titleText;
    this.actionText = menuText;
  }

  /**
   * Subclasses store the listener and schedule a rebind.
   */
  public abstract void setClick(android.view.View.OnClickListener click);
}
