/*
 * Abstract data-binding holder that keeps ten Button views from one layout and a slot for a shared
 * click listener. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores the buttons in argument order, and setClick is left for a concrete
 * subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding2 extends ViewDataBinding {
   public final Button firstButton;

   public final Button secondButton;

   public final Button thirdButton;

   public final Button fourthButton;

   public final Button fifthButton;

   public final Button sixthButton;

   public final Button seventhButton;

   public final Button eighthButton;

   public final Button ninthButton;

   public final Button tenthButton;

   /**
    * Public and not final; nothing in this class assigns it, so it stays null until a subclass or
    * caller sets it.
    */
   public View.OnClickListener clickListener;

   /**
    * Buttons are stored exactly as passed, with no null checks.
    */
   public ButtonPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton,
           Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton, Button sixthButton,
           Button seventhButton, Button eighthButton, Button ninthButton, Button tenthButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
      this.fourthButton = fourthButton;
      this.fifthButton = fifthButton;
      this.sixthButton = sixthButton;
      this.seventhButton = seventhButton;
      this.eighthButton = eighthButton;
      this.ninthButton = ninthButton;
      this.tenthButton = tenthButton;
   }

   public abstract void setClick(@Nullable View.OnClickListener clickListener);
}
