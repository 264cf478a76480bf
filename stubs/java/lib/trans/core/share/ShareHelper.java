package lib.trans.core.share;

import android.app.Activity;

import java.io.File;

import lib.trans.core.util.ShareFileUtils;

/** Stands in for the maker's share library: remembers the activity and file type, then shares the converted file. */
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
