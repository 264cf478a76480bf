/*
 * Abstract binding base for a frame with three icons and two text views. Its constructor only
 * forwards the component, root and field count to ViewDataBinding and keeps none of the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextFrameBinding extends ViewDataBinding {

  public ImageTextFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatTextView textOne, AppCompatTextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
