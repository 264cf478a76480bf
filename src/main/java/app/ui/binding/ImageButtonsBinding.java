/*
 * Abstract binding holder for three image views and a shared click listener slot, with setClick
 * left to a subclass. The constructor forwards component, root and field count to ViewDataBinding
 * and stores the views in argument order.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonsBinding extends ViewDataBinding {
   public final AppCompatImageView firstImageView;

   public final AppCompatImageView secondImageView;

   public final AppCompatImageView thirdImageView;

   /**
    * Not assigned in this class; it stays null unless something else sets it.
    */
   public View.OnClickListener clickListener;

   public ImageButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
           AppCompatImageView firstImageView, AppCompatImageView secondImageView, AppCompatImageView thirdImageView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.firstImageView = firstImageView;
      this.secondImageView = secondImageView;
      this.thirdImageView = thirdImageView;
   }

   public abstract void setClick(@Nullable View.OnClickListener clickListener);
}
