/*
 * Runnable that passes a list of results to the PdfOcrFragment2 held in ScanFragment's
 * wechatFragment field, through updateFileList.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.ScanFragment;

import java.util.ArrayList;

public final class ScanFragmentResultTask implements Runnable {
    public final ScanFragment fragment;

    public final ArrayList results;

    @Override
    public final void run() {
        // Looked up when the task runs. If the page is null then, the list is discarded without
        // error.
        PdfOcrFragment2 page = this.fragment.wechatFragment;
        if (page != null) {
            page.updateFileList(this.results);
        }
    }

    public ScanFragmentResultTask(ScanFragment scanFragment, ArrayList arrayList) {
        this.fragment = scanFragment;
        this.results = arrayList;
    }
}
