package lib.trans.core.share;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;

/** Shares the converted file, or tells that the conversion failed. */
public class ConvertResultCallback {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final int fileType;

    public ConvertResultCallback(ShareHelper shareHelper, Activity activity, int fileType) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.fileType = fileType;
    }

    public void onSuccess(File file) {
        shareHelper.share(file);
    }

    public void onFailed(Throwable e) {
        Toast.makeText(activity, "\u5206\u4eab\u5931\u8d25", Toast.LENGTH_SHORT).show();
    }
}
