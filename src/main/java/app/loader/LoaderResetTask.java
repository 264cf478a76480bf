/*
 * Shared singleton that, when run, reports through onCancel on the module callback; with no
 * callback registered it does nothing.
 */
package app.loader;

import com.bravotra.soDynamicLoading.SoDynamicLoadingModule;

public final class LoaderResetTask implements Runnable {
  public static final LoaderResetTask INSTANCE = new LoaderResetTask();

  @Override
  public final void run() {
    DownloadCallback callback = SoDynamicLoadingModule.loadCallback;
    if (callback != null) {
      callback.onCancel();
    }
  }
}
