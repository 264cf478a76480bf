/*
 * Gives one screen its own ShareHelper, created with the model and never replaced.
 */
package lib.trans.core.share;

import android.app.Activity;

/** The sharing of one screen. */
public class ShareManagerModel {
    public final Activity activity;
    public final ShareHelper shareHelper = new ShareHelper();

    public ShareManagerModel(Activity activity) {
        this.activity = activity;
    }
}
