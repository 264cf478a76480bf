/*
 * Abstract binding for a progress panel with a bar, an overlay and a text view; its constructor
 * passes only the component, root and local field count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressPanelBinding extends ViewDataBinding {

  public ProgressPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, LinearLayout progressOverlay, TextView progressTextView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
