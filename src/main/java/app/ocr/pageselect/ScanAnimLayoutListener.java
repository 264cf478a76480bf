/*
 * On each global layout pass, copies the ScanAnimView's current height into its scanHeight field,
 * keeping the scan extent equal to the laid-out height.
 */
package app.ocr.pageselect;

import android.view.ViewTreeObserver;

import com.teldabex.tibetanlanguage.ui.view.ScanAnimView;

public final class ScanAnimLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScanAnimView view;

    public ScanAnimLayoutListener(ScanAnimView view) {
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ScanAnimView scanView = this.view;
        scanView.scanHeight = scanView.getHeight();
    }
}
