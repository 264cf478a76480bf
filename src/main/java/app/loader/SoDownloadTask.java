/*
 * Starts the download of one library's zip archive and hands the unpack step to the downloader
 * with it. The address is built from the module's base URL, the library name and a ".zip" suffix,
 * and the module's save path goes along as the destination. Both module values must be set before
 * run, or it throws. The null checks on the name and files come first, so a missing argument fails
 * before any download begins.
 */
package app.loader;

import app.common.util.util.CommonUtils;
import app.loader.core.util.SoDownloader;
import com.bravotra.soDynamicLoading.SoDynamicLoadingModule;

import java.io.File;

public final class SoDownloadTask implements Runnable {
  public final SoDownloader downloader;
  public final String $soName;
  public final File $zipFile;
  public final File $file;

  @Override
  public final void run() {
    SoDownloader soDownloader = this.downloader;
    String soName = this.$soName;
    File zipFile = this.$zipFile;
    File file = this.$file;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soName, "$soName");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zipFile, "$zipFile");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "$file");
    StringBuilder builder = new StringBuilder();
    String baseUrl = SoDynamicLoadingModule.baseUrl;
    if (baseUrl == null) {
      // A base URL that was never set ends the run here with an uninitialized-property exception.
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
      throw null;
    }
    // The download address is formed from the base URL, then the library name, then ".zip".
    String url = CommonUtils.buildThreeString(builder, baseUrl, soName, ".zip");
    String savePath = SoDynamicLoadingModule.savePath;
    if (savePath == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("path");
      throw null;
    }
    // The unpack task is built now with the zip file, target file and name, and goes to the
    // downloader with the address and save path.
    soDownloader.download(url, savePath, new ZipUnpackTask(zipFile, file, soName));
  }

  public SoDownloadTask(SoDownloader soDownloader, String soName, File zipFile, File file) {
    this.downloader = soDownloader;
    this.$soName = soName;
    this.$zipFile = zipFile;
    this.$file = file;
  }
}
