/*
 * Abstract binding base that forwards the component, root and field count to ViewDataBinding
 * without keeping the container or title views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
  public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
