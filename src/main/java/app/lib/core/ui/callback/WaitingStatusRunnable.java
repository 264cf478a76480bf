package app.lib.core.ui.callback;

import com.hd.trans.ui.activity.OfflineHomeActivity;

/** Shows the waiting text of a pack about to download. */
public class WaitingStatusRunnable implements Runnable {
    private final OfflineHomeActivity activity;

    public WaitingStatusRunnable(OfflineHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.languageAdapter.notifyDataSetChanged();
    }
}
