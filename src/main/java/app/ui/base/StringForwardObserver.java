package app.ui.base;

import androidx.lifecycle.Observer;

import app.ocr.viewmodel.AppContextHolder;

/**
 * Shared stateless observer; every error message, null included, is shown as a toast through AppContextHolder.
 */
public final class StringForwardObserver implements Observer<String> {
  public static final StringForwardObserver INSTANCE=new StringForwardObserver();

  @Override public void onChanged(String value) {
    AppContextHolder.showToast(value);
  }
}
