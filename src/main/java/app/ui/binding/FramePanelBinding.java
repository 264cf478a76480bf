/*
 * Abstract ViewDataBinding whose constructor accepts a LinearLayout and a FrameLayout but keeps
 * neither, forwarding only the component, root and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FramePanelBinding extends ViewDataBinding {
   public FramePanelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutView,
           FrameLayout frameView) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
