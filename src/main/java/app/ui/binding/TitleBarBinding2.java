/*
 * Plain view binding whose only reference is the root LinearLayout; bind wraps an existing view
 * after a null check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleBarBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TitleBarBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new TitleBarBinding2((LinearLayout) rootView);
  }
}
