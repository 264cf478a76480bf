package app.ui.base;

import androidx.lifecycle.Observer;

import app.ocr.viewmodel.AppContextHolder;

/**
 * Shared stateless observer; every value goes to AppContextHolder as a toast.
 */
public final class IntegerForwardObserver implements Observer<Integer> {
  public static final IntegerForwardObserver INSTANCE=new IntegerForwardObserver();

  @Override public void onChanged(Integer value) {
    AppContextHolder.showToast(value);
  }
}
