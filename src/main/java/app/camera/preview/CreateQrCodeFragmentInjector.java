/*
 * Declares the hook that injects dependencies into the QR code creation fragment.
 */
package app.camera.preview;

import com.teldabex.tibetanlanguage.ui.activity.qrcode.CreateQRCodeFragment;

public interface CreateQrCodeFragmentInjector {
    void inject(CreateQRCodeFragment fragment);

}
