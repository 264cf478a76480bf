/*
 * Shared singleton that, when run, calls onCancel on the module's registered callback, or does
 * nothing if none is set.
 */
package app.loader;

import com.bravotra.soDynamicLoading.SoDynamicLoadingModule;

public final class LoaderCancelTask implements Runnable {
  public static final LoaderCancelTask INSTANCE = new LoaderCancelTask();

  @Override
  public final void run() {
    DownloadCallback callback = SoDynamicLoadingModule.loadCallback;
    if (callback != null) {
      callback.onCancel();
    }
  }
}
