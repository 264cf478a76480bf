/*
 * Reacts to each barcode result posted to the scanner's observed data, holding a lock on the
 * shared controller. The first non-null result that arrives while scanning marks the controller as
 * done and plays the beep and vibration. For QR codes with distance checking on, it then passes
 * the largest span between the code's corner points to the controller's size handler. If that
 * handler does not claim the result, the result listener receives it. A null result is reported to
 * the listener as a failure.
 */
package app.camera.preview;


import androidx.lifecycle.Observer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

public final class QRCodeResultObserver implements Observer {
    public final CameraPreviewController scanState;

    @Override
    public final void onChanged(Object value) {
        Result it = (Result) value;
        CameraPreviewController controller = this.scanState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "this$0");
        if (it != null) {
            synchronized (controller) {
                // resultFound is set before any callback runs, so later results that arrive while
                // this one is being handled are dropped.
                if (!controller.resultFound && controller.scanning) {
                    controller.resultFound = true;
                    if (controller.closeable != null) {
                        (controller.closeable).playBeepSoundAndVibrate();
                    }
                    // QR codes may be handled by their size first, but not right after the last scan
                    if (it.getBarcodeFormat() == BarcodeFormat.QR_CODE && controller.distanceCheck
                            && controller.lastScanTime + 100 < System.currentTimeMillis()) {
                        ResultPoint[] points = it.getResultPoints();
                        if (points != null && points.length >= 2) {
                            float distance1To2 = ResultPoint.distance(points[0], points[1]);
                            float distance = distance1To2;
                            if (points.length >= 3) {
                                float distance2To3 = ResultPoint.distance(points[1], points[2]);
                                float distance3To1 = ResultPoint.distance(points[0], points[2]);
                                // Example: corners at (0,0), (100,0) and (0,100) give sides of
                                // 100, 100 and about 141, so 141 is passed on as the code's size.
                                distance = Math.max(
                                        Math.max(distance1To2, distance2To3), distance3To1);
                            }
                            if (controller.onScanResult((int) distance, it)) return;
                        }
                    }

                    if (controller.resultListener != null) {
                        if ((controller.resultListener).onScanResultCallback(it)) {
                            controller.resultFound = true;
                        }
                    }
                }
            }
        } else {
            if (controller.resultListener != null) {
                (controller.resultListener).onScanResultFailure();
            }

        }
    }

    public QRCodeResultObserver(CameraPreviewController scanState) {
        this.scanState = scanState;
    }
}
