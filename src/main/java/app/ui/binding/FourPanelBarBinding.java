/*
 * Abstract binding base that holds final references to a close button, four LinearLayout panels
 * and four TextViews, which a subclass supplies from its mapped views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class FourPanelBarBinding extends ViewDataBinding {

  public final AppCompatImageButton closeButton;

  public final LinearLayout leftPanel;

  public final LinearLayout centerPanel;

  public final LinearLayout rightPanel;

  public final LinearLayout subPanel;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
   * each view argument in the field of the same name; the fields are set only here.
   */
  public FourPanelBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, LinearLayout leftPanel, LinearLayout centerPanel,
      LinearLayout rightPanel, LinearLayout subPanel, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.subPanel = subPanel;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
