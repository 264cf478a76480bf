/*
 * Keeps one final TextView reference, labelText, which the constructor sets after ViewDataBinding
 * receives the binding component, root and observed-field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a LinearLayout holding a single TextView.
 */
public abstract class LabeledTextBinding extends ViewDataBinding {

  public final TextView labelText;

  public LabeledTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
