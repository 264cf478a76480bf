/*
 * Runnable that passes a captured list of items to the scan fragment's file-list child, if that
 * child exists when the task runs.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.ScanFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFileListTask implements Runnable {
    public final ScanFragment fragment;
    public final ArrayList items;

    public UpdateFileListTask(ScanFragment scanFragment, ArrayList arrayList) {
        this.fragment = scanFragment;
        this.items = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScanFragment fragment = this.fragment;
        ArrayList items = this.items;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Throws if the captured list was null at construction.
        Intrinsics.checkNotNullParameter(items, "$it");
        PdfOcrFragment2 pdfOcrFragment2 = fragment.allFragment;
        // If the child fragment has not been created yet, the items are dropped rather than kept
        // for later.
        if (pdfOcrFragment2 != null) {
            pdfOcrFragment2.updateFileList(items);
        }
    }
}
