/*
 * Shows or hides the fragment's progress indicator to follow a LiveData Boolean.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import com.garsalix.frame.base.BetterBaseFragment;

public final class VisibilityObserver implements Observer {
  public final  BetterBaseFragment fragment;

  public VisibilityObserver(BetterBaseFragment fragment) {
    this.fragment=fragment;
  }

  @Override public final void onChanged(Object visible) {
    // Values must be non-null Booleans, since the cast and the unboxing run before either branch.
    if (((Boolean)visible).booleanValue()==true) {
      this.fragment.showProgress2();
    } else {
      this.fragment.dismissProgress2();
    }
  }
}
