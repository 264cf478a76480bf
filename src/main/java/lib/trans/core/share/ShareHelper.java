package lib.trans.core.share;

import android.app.Activity;

import java.io.File;

import lib.trans.core.util.ShareFileUtils;

/** Shares the file a conversion made. */
public class ShareHelper {
    public Activity activity;
    public int fileType;

    public void prepareShare(Activity activity, int fileType) {
        this.activity = activity;
        this.fileType = fileType;
    }

    public void share(File file) {
        ShareFileUtils.shareFile(activity, file, "");
    }
}
