package lib.trans.core.share;

import android.app.Activity;
import android.widget.Toast;

import lib.trans.core.util.ShareFileUtils;

import java.io.File;

/** Shares a made file: prepared with the screen and the file type, then handed the file. */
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

    public void fail() {
        Toast.makeText(activity, "\u5206\u4eab\u5931\u8d25", Toast.LENGTH_SHORT).show();
    }
}
