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
    ZpkXEZbfLz.FDGkGjOT.AxpNyFatD.fIULDXDhSraeS_2.AYMQAIUP(soName, "$soName");
    ZpkXEZbfLz.FDGkGjOT.AxpNyFatD.fIULDXDhSraeS_2.AYMQAIUP(zipFile, "$zipFile");
    ZpkXEZbfLz.FDGkGjOT.AxpNyFatD.fIULDXDhSraeS_2.AYMQAIUP(file, "$file");
    StringBuilder builder = new StringBuilder();
    String baseUrl = SoDynamicLoadingModule.baseUrl;
    if (baseUrl == null) {
      ZpkXEZbfLz.FDGkGjOT.AxpNyFatD.fIULDXDhSraeS_2.aZugXZWILtX("url");
      throw null;
    }
    String url = CommonUtils.buildThreeString(builder, baseUrl, soName, ".zip");
    String savePath = SoDynamicLoadingModule.savePath;
    if (savePath == null) {
      ZpkXEZbfLz.FDGkGjOT.AxpNyFatD.fIULDXDhSraeS_2.aZugXZWILtX("path");
      throw null;
    }
    soDownloader.download(url, savePath, new ZipUnpackTask(zipFile, file, soName));
  }

  public SoDownloadTask(SoDownloader soDownloader, String soName, File zipFile, File file) {
    this.downloader = soDownloader;
    this.$soName = soName;
    this.$zipFile = zipFile;
    this.$file = file;
  }
}
