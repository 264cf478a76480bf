/*
 * Shared no-op observer for Boolean LiveData, registered wherever an observer is required but no
 * reaction is wanted.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

public final class DefaultBooleanObserver implements Observer<Boolean> {
  public static final DefaultBooleanObserver INSTANCE=new DefaultBooleanObserver();

  @Override public void onChanged(Boolean value) {
    // The value is intentionally ignored.
  }
}
