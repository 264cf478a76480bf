/*
 * Declares the hook that injects dependencies into the QR scanning activity.
 */
package app.camera.preview;

import com.teldabex.tibetanlanguage.ui.activity.qrcode.ScanQRCodeActivity;

public interface ScanQrCodeActivityInjector {
    void inject(ScanQRCodeActivity activity);
}
