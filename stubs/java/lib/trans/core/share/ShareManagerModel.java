package lib.trans.core.share;

import android.app.Activity;

/** Stands in for the maker's share library: the share state of one screen. */
public class ShareManagerModel {
    public final ShareHelper shareHelper = new ShareHelper();

    public ShareManagerModel(Activity activity) {
    }
}
