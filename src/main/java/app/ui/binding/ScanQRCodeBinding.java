/*
 * Declares the six views of a QR code scanning screen as final fields that subclass constructors
 * fill once: the camera preview, the back and flashlight buttons, a button row, the result text
 * and the open-or-copy button. Its constructor is public, not protected.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_scan_qrcode. */
public abstract class ScanQRCodeBinding extends ViewDataBinding {

    /**
     * CameraX PreviewView that shows the live camera image.
     */
    public final androidx.camera.view.PreviewView previewView;
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView ivFlashlight;
    public final android.widget.LinearLayout rrBtn;
    public final android.widget.TextView tvResult;
    public final android.widget.TextView btnOpenOrCopy;

    /**
     * Arguments must come in field order, because the subclass passes mapped slots 1 to 6 by
     * position.
     */
    public ScanQRCodeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            androidx.camera.view.PreviewView previewView,
            android.widget.ImageView btnBack,
            android.widget.ImageView ivFlashlight,
            android.widget.LinearLayout rrBtn,
            android.widget.TextView tvResult,
            android.widget.TextView btnOpenOrCopy) {
        super(bindingComponent, root, localFieldCount);
        this.previewView = previewView;
        this.btnBack = btnBack;
        this.ivFlashlight = ivFlashlight;
        this.rrBtn = rrBtn;
        this.tvResult = tvResult;
        this.btnOpenOrCopy = btnOpenOrCopy;
    }
}
