/*
 * Success listener for a language pack download: it drops the pack's progress entry, records its
 * code in downloadingCodes no more than once, and posts a list refresh.
 */
package app.lib.core.ui.callback;

import com.hd.trans.ui.activity.OfflineHomeActivity;
import com.huawei.hmf.tasks.OnSuccessListener;

/** A language pack finished downloading: its row drops the progress text and offers deletion. */
public class DownloadModelSuccessListener implements OnSuccessListener<Void> {
    private final OfflineHomeActivity activity;
    private final String languageCode;

    public DownloadModelSuccessListener(OfflineHomeActivity activity, String languageCode) {
        this.activity = activity;
        this.languageCode = languageCode;
    }

    @Override
    public void onSuccess(Void result) {
        OfflineHomeActivity.downloadStatus.remove(languageCode);
        // The contains check means a code that is already in the collection is not added a second
        // time.
        if (!OfflineHomeActivity.downloadingCodes.contains(languageCode)) {
            OfflineHomeActivity.downloadingCodes.add(languageCode);
        }
        // The refresh is posted after both static collections are updated, so the redraw sees
        // their final state.
        activity.handler.post(new ProgressUpdateRunnable(activity));
    }
}
