/*
 * Abstract data binding for a user-evaluation row: it keeps the avatar, name and content views and
 * declares a UserEvaluate variable that a concrete subclass receives through setEvaluate.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.model.bean.UserEvaluate;

public abstract class EvaluateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  /**
   * Starts null; nothing in this class assigns it, so its value comes from a subclass.
   */
  public UserEvaluate mEvaluate;

  public EvaluateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.contentText = contentText;
  }

  public abstract void setEvaluate(@Nullable UserEvaluate evaluate);
}
