/*
 * Holds direct references to the views of a chat row, all captured once in the constructor, and
 * returns the root through getRoot so the row can be attached to a parent. It implements the plain
 * ViewBinding interface rather than extending ViewDataBinding, so it has no dirty flags, variables
 * or rebinding step.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hd.trans.widgets.EllipsizeEndTextView;

public final class ChatItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final EllipsizeEndTextView titleText;

  @NonNull
  public final EllipsizeEndTextView contentText;

  /**
   * Takes views the caller has already found inside rootView; nothing is looked up or null-checked
   * here, so each reference is only as correct as the caller's lookup.
   */
  public ChatItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ImageView thumbImage, @NonNull ImageView iconImage, @NonNull ImageView rightTopImage,
      @NonNull ImageView rightBottomImage, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout contentLayout,
      @NonNull EllipsizeEndTextView titleText, @NonNull EllipsizeEndTextView contentText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.thumbImage = thumbImage;
    this.iconImage = iconImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  /**
   * Returns the same RelativeLayout given to the constructor, which callers attach or reuse as the
   * row's view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
