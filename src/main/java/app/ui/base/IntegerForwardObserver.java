package app.ui.base;

import androidx.lifecycle.Observer;

import app.ocr.viewmodel.AppContextHolder;

/**
 * Shared stateless observer; every error code, null included, is logged through AppContextHolder.
 */
public final class IntegerForwardObserver implements Observer<Integer> {
  public static final IntegerForwardObserver INSTANCE=new IntegerForwardObserver();

  @Override public void onChanged(Integer value) {
    AppContextHolder.logError("ErrorCode", String.valueOf(value));
  }
}
