/*
 * Abstract data-binding base that keeps an icon image view and a label text view, and passes the
 * root view and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final TextView labelText;

  public IconTextBinding(Object dataBind, View root, int localFieldCount, ImageView iconImage, TextView labelText) {
    super(dataBind, root, localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

}
