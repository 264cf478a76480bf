/*
 * Runnable, posted to the activity's handler, that redraws the whole language list so that each
 * row reads the static download collections again.
 */
package app.lib.core.ui.callback;

import com.hd.trans.ui.activity.OfflineHomeActivity;

/** Shows the latest download status of the packs. */
public class ProgressUpdateRunnable implements Runnable {
    private final OfflineHomeActivity activity;

    public ProgressUpdateRunnable(OfflineHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.languageAdapter.notifyDataSetChanged();
    }
}
