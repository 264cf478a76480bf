/*
 * Failure listener for a language pack download. It clears the pack's entry in the static
 * downloadStatus, posts a list refresh to the activity's handler and shows a toast.
 */
package app.lib.core.ui.callback;

import android.widget.Toast;

import com.hd.trans.R;
import com.hd.trans.ui.activity.OfflineHomeActivity;
import com.huawei.hmf.tasks.OnFailureListener;

/** A language pack download failed: its row drops the progress text and offers the download again. */
public class DownloadModelFailureListener implements OnFailureListener {
    private final OfflineHomeActivity activity;
    private final String languageCode;

    public DownloadModelFailureListener(OfflineHomeActivity activity, String languageCode) {
        this.activity = activity;
        this.languageCode = languageCode;
    }

    @Override
    public void onFailure(Exception e) {
        // The entry is removed before the refresh is posted, so the redraw no longer finds
        // progress for this code.
        OfflineHomeActivity.downloadStatus.remove(languageCode);
        // The refresh goes through the handler instead of being called directly, so the adapter
        // update runs on the handler's thread.
        activity.handler.post(new ProgressUpdateRunnable(activity));
        Toast.makeText(activity, R.string.offline_download_failed, Toast.LENGTH_SHORT).show();
    }
}
