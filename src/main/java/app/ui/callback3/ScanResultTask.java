/*
 * Runnable that hands a list of scan results to the scan fragment's qqFragment page through
 * updateFileList.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.ScanFragment;

import java.util.ArrayList;

public final class ScanResultTask implements Runnable {

    public final ScanFragment fragment;
    public final ArrayList results;

    public ScanResultTask(ScanFragment scanFragment, ArrayList arrayList) {
        this.fragment = scanFragment;
        this.results = arrayList;
    }

    @Override
    public final void run() {
        // qqFragment is read when the task runs, and a null page means the results are dropped.
        PdfOcrFragment2 page = this.fragment.qqFragment;
        if (page != null) {
            page.updateFileList(this.results);
        }
    }
}
