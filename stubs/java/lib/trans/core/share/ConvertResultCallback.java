package lib.trans.core.share;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;

/** Stands in for the maker's share library: shares the converted file, or says the share failed. */
public class ConvertResultCallback {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final int fileType;

    public ConvertResultCallback(ShareHelper shareHelper, Activity activity, int fileType) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.fileType = fileType;
    }

    public void onConverted(File file) {
        shareHelper.share(file);
    }

    public void onFailed() {
        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
    }
}
