/*
 * Delivers a list of scan results to the fragment's files callback when run, as a Runnable that
 * can be posted for later execution.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.ScanFragment2;

import java.util.ArrayList;

public final class ScanResultDeliveryTask implements Runnable {
    public final ScanFragment2 fragment;
    public final ArrayList results;

    @Override
    public final void run() {
        ScanFragment2 fragment = this.fragment;
        ArrayList results = this.results;
        // The callback is read when the task runs, not when it is built. If it is null at that
        // moment, the results are dropped.
        ScanFilesCallback filesCallback = fragment.filesCallback;
        if (filesCallback != null) {
            filesCallback.showFiles(results);
        }
    }

    public ScanResultDeliveryTask(ScanFragment2 fragment, ArrayList results) {
        this.fragment = fragment;
        this.results = results;
    }
}
