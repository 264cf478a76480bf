/*
 * Hands a captured list of items to the scan fragment's PdfToolFragment to show as files. If that
 * child fragment is null when run, the items are dropped.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.ScanFragment2;

import java.util.ArrayList;

public final class ScanResultRunnable implements Runnable {
    public final ScanFragment2 fragment;
    public final ArrayList items;

    public ScanResultRunnable(ScanFragment2 scanFragment2, ArrayList arrayList) {
        this.fragment = scanFragment2;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        ScanFragment2 scanFragment2 = this.fragment;
        ArrayList arrayList = this.items;
        PdfToolFragment pdfToolFragment = scanFragment2.wechatFragment;
        if (pdfToolFragment != null) {
            pdfToolFragment.showFiles(arrayList);
        }
    }
}
