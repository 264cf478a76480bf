/*
 * Turns touches on the camera preview into tap-to-focus. A single finger that lifts within 150 ms
 * of going down, and has not moved 20 pixels or more, starts focus and metering at that point on
 * the bound camera. The touch state (down position, down time, whether the touch still counts as a
 * tap) is kept on the shared controller. When pinch zoom is enabled, every event also goes to the
 * scale detector, and its answer is returned.
 */
package app.camera.preview;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.zxing.common.detector.MathUtils;

import com.king.zxing.util.LogUtils;

import androidx.camera.core.Camera;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.FocusMeteringAction;

public final class TapToFocusListener implements View.OnTouchListener {

    public final CameraPreviewController owner;
    public final ScaleGestureDetector scaleDetector;
    /*触屏事件检测*/
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        CameraPreviewController controller = owner;
        // Events with two or more pointers skip the tap logic, so they can only reach the scale
        // detector.
        if (event.getPointerCount() == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE: {

                    boolean z = false;
                    // Each move rechecks the distance from the down point, so a finger that comes
                    // back near it counts as a tap again. For example, down at (100,100) and a
                    // move to (112,116) gives a distance of exactly 20, which ends the tap.
                    if (MathUtils.distance(controller.touchDownX, controller.touchDownY, event.getX(), event.getY()) < 20.0f) {
                        z = true;
                    }
                    controller.isActive = z;
                }
                break;
                case MotionEvent.ACTION_DOWN: {
                    controller.isActive = true;
                    controller.touchDownX = event.getX();
                    controller.touchDownY = event.getY();
                    controller.lastUpdateTime = System.currentTimeMillis();
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if (controller.isActive) {
                        // With the down time at 1000 ms, an up at 1149 ms still focuses, and an up
                        // at 1150 ms does not.
                        if (controller.lastUpdateTime + 150 > System.currentTimeMillis()) {
                            float f = event.getX();
                            float f2 = event.getY();
                            // With no camera bound yet, the tap is ignored.
                            if (controller.cameraHandle != null) {
                                LogUtils.d("startFocusAndMetering:" + f + "," + f2);
                                MeteringPoint createPoint = controller.previewView.getMeteringPointFactory().createPoint(f, f2);
                                Camera cameraHandle = controller.cameraHandle;
                                cameraHandle.getCameraControl().startFocusAndMetering(new FocusMeteringAction.Builder(createPoint, 7).build());
                            }
                        }
                    }

                }
                break;

            }
        }
        if (controller.pinchToZoomEnabled) {
            return scaleDetector.onTouchEvent(event);
        }
        // Returning false leaves the event unconsumed when pinch zoom is off.
        return false;
    }

    public TapToFocusListener(CameraPreviewController controller, ScaleGestureDetector scaleDetector2) {
        this.owner = controller;
        this.scaleDetector = scaleDetector2;
    }

}
