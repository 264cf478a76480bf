/*
 * Reacts to screen orientation changes on the camera translation screen, handling only 0 and 270
 * and ignoring every other value. For those two it stops the activity's in and out animations,
 * stores the orientation in photoIndex, and sets the rotation that the camera will apply to
 * captured pictures. It then switches the layout: 270 fades in the horizontal bar and hides the
 * top and bottom rounded frames, while 0 does the reverse. Finally it turns the flash, gallery,
 * switch and shutter buttons so they stay upright.
 */
package app.ui.callback2;

import android.hardware.Camera;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.teldabex.tibetanlanguage.ui.activity.CameraTranslateActivity;
import com.hd.trans.ui.listener.ScreenOrientationListener;

import kotlin.jvm.internal.Intrinsics;

public final class CameraOrientationListener implements ScreenOrientationListener.OnOrientationChangedListener {
    public final CameraTranslateActivity activity;

    public CameraOrientationListener(CameraTranslateActivity cameraTranslateActivity) {
        this.activity = cameraTranslateActivity;
    }

    @Override // com.hd.trans.ui.listener.ScreenOrientationListener.OnOrientationChangedListener
    public final void onOrientationChanged(int orientation) {
        CameraTranslateActivity cameraTranslateActivity = this.activity;
        // Throws NullPointerException if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(cameraTranslateActivity, "this$0");
        // Other orientations, such as 90 or 180, fall through untouched, so the layout keeps its
        // last state.
        if (orientation == 0 || orientation == 270) {
            // Running slide animations are cancelled first so they cannot override the visibility
            // and alpha changes made below.
            TranslateAnimation translateAnimation = cameraTranslateActivity.inAnimation;
            if (translateAnimation != null) {
                translateAnimation.cancel();
            }
            TranslateAnimation translateAnimation2 = cameraTranslateActivity.outAnimation;
            if (translateAnimation2 != null) {
                translateAnimation2.cancel();
            }
            // photoIndex is written before the branch below reads it back, so the layout follows
            // the orientation just received.
            cameraTranslateActivity.photoIndex = orientation;
            // The camera rotation is the orientation shifted back by 270 degrees: 0 gives (360 + 0
            // - 270) % 360 = 90, and 270 gives 0.
            int rotation = ((360 + orientation) - 270) % 360;
            // The preview may have no open camera yet; in that case only the camera rotation is
            // skipped and the layout still updates.
            Camera mCamera = cameraTranslateActivity.getDataBinding().cameraPreview.getmCamera();
            if (mCamera != null) {
                Camera.Parameters parameters = mCamera.getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "mCamera.parameters");
                parameters.setRotation(rotation);
                Log.e("setRotation", "screenOrientation: " + cameraTranslateActivity.photoIndex + ", rotation: " + rotation);
                mCamera.setParameters(parameters);
            }
            int current = cameraTranslateActivity.photoIndex;
            if (current == 270) {
                // Each view is changed only when it is in the opposite state, so repeated events
                // with the same orientation do not restart the fades.
                if (cameraTranslateActivity.getLlHorizontal().getVisibility() == View.GONE) {
                    cameraTranslateActivity.getLlHorizontal().setAlpha(0.0f);
                    cameraTranslateActivity.getLlHorizontal().setVisibility(View.VISIBLE);
                    cameraTranslateActivity.getLlHorizontal().animate().alpha(1.0f).setDuration(300L).start();
                }
                // The rounded frames are hidden at once, with no fade, and their alpha is left at
                // 0.
                if (cameraTranslateActivity.getDataBinding().topRoundRect.getVisibility() == View.VISIBLE) {
                    cameraTranslateActivity.getDataBinding().topRoundRect.setAlpha(0.0f);
                    cameraTranslateActivity.getDataBinding().topRoundRect.setVisibility(View.GONE);
                }
                if (cameraTranslateActivity.getDataBinding().bottomRoundRect.getVisibility() == View.VISIBLE) {
                    cameraTranslateActivity.getDataBinding().bottomRoundRect.setAlpha(0.0f);
                    cameraTranslateActivity.getDataBinding().bottomRoundRect.setVisibility(View.GONE);
                }
            } else if (current == 0) {
                // Portrait mode: the horizontal bar is hidden at once, and the frames are made
                // visible at alpha 0 and then faded in over 300 ms.
                if (cameraTranslateActivity.getLlHorizontal().getVisibility() == View.VISIBLE) {
                    cameraTranslateActivity.getLlHorizontal().setAlpha(0.0f);
                    cameraTranslateActivity.getLlHorizontal().setVisibility(View.GONE);
                }
                if (cameraTranslateActivity.getDataBinding().topRoundRect.getVisibility() == View.GONE) {
                    cameraTranslateActivity.getDataBinding().topRoundRect.setVisibility(View.VISIBLE);
                    cameraTranslateActivity.getDataBinding().topRoundRect.setAlpha(0.0f);
                    cameraTranslateActivity.getDataBinding().topRoundRect.animate().alpha(1.0f).setDuration(300L).start();
                }
                if (cameraTranslateActivity.getDataBinding().bottomRoundRect.getVisibility() == View.GONE) {
                    cameraTranslateActivity.getDataBinding().bottomRoundRect.setVisibility(View.VISIBLE);
                    cameraTranslateActivity.getDataBinding().bottomRoundRect.setAlpha(0.0f);
                    cameraTranslateActivity.getDataBinding().bottomRoundRect.animate().alpha(1.0f).setDuration(300L).start();
                }
            }
            float fullTurn = 360;
            // The buttons turn opposite to the device: 0 gives 0 degrees and 270 gives (360 - 270)
            // % 360 = 90.
            float angle = (fullTurn - orientation) % fullTurn;
            // No start() call is made here; a ViewPropertyAnimator begins on its own on the next
            // frame.
            cameraTranslateActivity.getDataBinding().flashButton.animate().rotation(angle).setDuration(300L);
            cameraTranslateActivity.getDataBinding().galleryButton.animate().rotation(angle).setDuration(300L);
            cameraTranslateActivity.getDataBinding().switchButton.animate().rotation(angle).setDuration(300L);
            cameraTranslateActivity.getDataBinding().shutterButton.animate().rotation(angle).setDuration(300L);
        }
    }
}
