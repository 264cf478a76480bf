/*
 * Runs a record-specific action on a PDF preview fragment, chosen by the ordinal of the record's
 * OCR type. Each of five ordinals opens one dialog or operation, and every other ordinal does
 * nothing.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.teldabex.tibetanlanguage.ui.fragment.RCPdfImagePreViewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PdfPreviewRunnable implements Runnable {
    public final RCPdfImagePreViewFragment fragment;

    @Override
    public final void run() {
        RCPdfImagePreViewFragment previewFragment = this.fragment;
        Intrinsics.checkNotNullParameter(previewFragment, "this$0");
        RCOcrRecordBean rCOcrRecordBean = previewFragment.record;
        // The record must be set before this runs; otherwise an uninitialized-property exception
        // is thrown.
        if (rCOcrRecordBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("record");
            throw null;
        }
        // Dispatch uses the enum ordinal, so reordering that enum's constants changes which action
        // runs.
        switch (rCOcrRecordBean.getOcrType().ordinal()) {
            case 29:
                previewFragment.showWaterMarkDialog();
                return;
            case 30:
            default:
                return;
            case 31:
                previewFragment.showCompressDialog();
                return;
            case 32:
                previewFragment.pdfSecret();
                return;
            case 33:
                previewFragment.adjustDirection();
                return;
            case 34:
                previewFragment.adjustSize();
                return;
        }
    }

    public PdfPreviewRunnable(RCPdfImagePreViewFragment rCPdfImagePreViewFragment) {
        this.fragment = rCPdfImagePreViewFragment;
    }
}
