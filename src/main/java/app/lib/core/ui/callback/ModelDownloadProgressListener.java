/*
 * Download listener that passes each progress report for one language pack to
 * OfflineHomeActivity.onDownloadProgress, together with that pack's code.
 */
package app.lib.core.ui.callback;

import com.hd.trans.ui.activity.OfflineHomeActivity;
import com.huawei.hms.mlsdk.model.download.MLModelDownloadListener;

/** Hands a language pack's download progress to the screen under its code. */
public class ModelDownloadProgressListener implements MLModelDownloadListener {
    private final OfflineHomeActivity activity;
    private final String languageCode;
    private final int index;

    public ModelDownloadProgressListener(OfflineHomeActivity activity, String languageCode, int index) {
        this.activity = activity;
        this.languageCode = languageCode;
        this.index = index;
    }

    @Override
    public void onProcess(long alreadyDownLength, long totalLength) {
        // Both lengths are passed through unchanged; any percentage or display text is worked out
        // by the activity.
        activity.onDownloadProgress(languageCode, alreadyDownLength, totalLength);
    }
}
