/*
 * Runnable that hands a list of scan results to ScanFragment2's result receiver when it runs. If
 * no receiver is set at that moment, the results are dropped.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.ScanFragment2;

import java.util.ArrayList;

public final class ScanFragment2ResultTask implements Runnable {
    public final ScanFragment2 fragment;

    public final ArrayList results;

    @Override
    public final void run() {
        // Read at run time, not at construction, so a receiver set or cleared in between is
        // honoured.
        ScanResultReceiver receiver = this.fragment.resultReceiver;
        if (receiver != null) {
            receiver.onScanResult(this.results);
        }
    }

    public ScanFragment2ResultTask(ScanFragment2 scanFragment2, ArrayList arrayList) {
        this.fragment = scanFragment2;
        this.results = arrayList;
    }
}
