package lib.trans.core.share;

import android.app.Activity;

import java.io.File;

/** Where a made file goes: to the share helper prepared for it. */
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
        shareHelper.fail();
    }
}
