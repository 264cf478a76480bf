/*
 * Passes a library name and flags to onLoad on the module's shared loadCallback when run; if no
 * callback is registered, the event is dropped.
 */
package app.loader;

import com.bravotra.soDynamicLoading.SoDynamicLoadingModule;

public final class LibraryLoadTask implements Runnable {
  public final String $soName;
  public final int $flags;

  @Override
  public final void run() {
    String soName = this.$soName;
    int flags = this.$flags;
    // A null name throws here, so onLoad never receives null.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soName, "$soName");
    DownloadCallback callback = SoDynamicLoadingModule.loadCallback;
    if (callback != null) {
      callback.onLoad(soName, flags);
    }
  }

  public LibraryLoadTask(String soName, int flags) {
    this.$soName = soName;
    this.$flags = flags;
  }
}
