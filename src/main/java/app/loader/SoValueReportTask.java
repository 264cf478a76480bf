/*
 * Delivers the integer code given at construction to onProgress on the module callback when run,
 * and skips the call when none is registered.
 */
package app.loader;

import com.bravotra.soDynamicLoading.SoDynamicLoadingModule;

public final class SoValueReportTask implements Runnable {
  public final int $code;

  @Override
  public final void run() {
    DownloadCallback callback = SoDynamicLoadingModule.loadCallback;
    if (callback != null) {
      callback.onProgress(this.$code);
    }
  }

  public SoValueReportTask(int code) {
    this.$code = code;
  }
}
