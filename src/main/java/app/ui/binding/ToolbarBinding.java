/*
 * Abstract data-binding base for a toolbar layout that keeps only its constraint-layout root as a
 * field, while passing the root view and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public ToolbarBinding(Object dataBind, View root, int localFieldCount, ConstraintLayout rootLayout, AppCompatImageView backIcon, AppCompatImageView moreIcon, AppCompatTextView titleText) {
    super(dataBind, root, localFieldCount);
    this.rootLayout = rootLayout;
  }

}
