package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final TextView labelText;

  /**
   * quickIcon becomes iconImage and quickLabel becomes labelText.
   */
  public IconTextBinding(Object dataBind, View root, int intbuffaloMaver, ImageView quickIcon, TextView quickLabel) {
    super(dataBind, root, intbuffaloMaver);
    this.iconImage = quickIcon;
    this.labelText = quickLabel;
  }

}
