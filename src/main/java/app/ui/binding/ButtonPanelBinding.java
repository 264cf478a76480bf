/*
 * Abstract binding for a panel made of a primary button, a close button, an image and a message
 * text inside a ConstraintLayout container. Subclasses get the views through the constructor and
 * implement setClick, which takes a nullable listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ButtonPanelBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView messageText;

  /**
   * Public and not final, so code holding the binding can replace the listener directly without
   * going through setClick.
   */
  public View.OnClickListener mClick;

  public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPoint, AppCompatImageButton ivClose, ConstraintLayout clBottom, FrameLayout flBg,
      ShapeableImageView ivImage, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are renamed as they are stored: btnPoint becomes primaryButton, ivClose becomes
    // closeButton, clBottom becomes buttonContainer, ivImage becomes avatarImage and tvMsg becomes
    // messageText; flBg goes into no field.
    this.primaryButton = btnPoint;
    this.closeButton = ivClose;
    this.buttonContainer = clBottom;
    this.avatarImage = ivImage;
    this.messageText = tvMsg;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);
}
