/*
 * Sends the stored text to onMessage on the module callback under code 10001 when run;
 * String.valueOf turns a null message into "null".
 */
package app.loader;

import com.bravotra.soDynamicLoading.SoDynamicLoadingModule;

public final class SoErrorMessageTask implements Runnable {
  public final String $message;

  @Override
  public final void run() {
    DownloadCallback callback = SoDynamicLoadingModule.loadCallback;
    if (callback != null) {
      callback.onMessage(10001, String.valueOf(this.$message));
    }
  }

  public SoErrorMessageTask(String message) {
    this.$message = message;
  }
}
