/*
 * Shared singleton that, when run, calls onComplete on the module's registered callback, and skips
 * the call when no callback is set.
 */
package app.loader;

import com.bravotra.soDynamicLoading.SoDynamicLoadingModule;

public final class LoaderCompleteTask implements Runnable {
  public static final LoaderCompleteTask INSTANCE = new LoaderCompleteTask();

  @Override
  public final void run() {
    DownloadCallback callback = SoDynamicLoadingModule.loadCallback;
    if (callback != null) {
      callback.onComplete();
    }
  }
}
