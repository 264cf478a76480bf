package lib.trans.core.share;

import android.app.Activity;

/** Holds the share helper of one screen. */
public class ShareManagerModel {
    public final ShareHelper shareHelper = new ShareHelper();

    public ShareManagerModel(Activity activity) {
        shareHelper.activity = activity;
    }
}
