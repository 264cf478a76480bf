package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * One ID photo spec row: name, pixel size, millimetre size, note and the divider under it.
 */
public abstract class SpecItemBinding extends ViewDataBinding {

  public final TextView nameText;

  public final TextView pixelText;

  public final TextView mmText;

  public final TextView noteText;

  public final View bottomLine;

  public SpecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView pixelText, TextView mmText, TextView noteText, View bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.pixelText = pixelText;
    this.mmText = mmText;
    this.noteText = noteText;
    this.bottomLine = bottomLine;
  }
}
