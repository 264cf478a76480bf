/*
 * On each global layout pass, sets the OcrScanAnimView's scan distance to its current height, so
 * the scan range follows the view's laid-out size after resizes.
 */
package app.ocr.pageselect;

import android.view.ViewTreeObserver;

import com.teldabex.tibetanlanguage.ui.view.OcrScanAnimView;

public final class OcrScanLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OcrScanAnimView view;

    public OcrScanLayoutListener(OcrScanAnimView view) {
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        OcrScanAnimView scanView = this.view;
        scanView.setScanDistance(scanView.getHeight());
    }
}
