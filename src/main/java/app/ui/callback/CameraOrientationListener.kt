/*
 * Reacts to screen orientation reports for the camera page, acting only on 0 and 270 degrees and
 * ignoring every other value. For those two it cancels the activity's running translate
 * animations, stores the orientation on the activity, and writes a matching rotation into the
 * camera parameters. It then animates the tips and language bar positions and the rotation of the
 * capture controls, each over 300 ms. All state is read and written through the controller's
 * activity, so its binding must exist before the first callback.
 */
package app.ui.callback

import android.util.Log
import com.hd.trans.ui.listener.ScreenOrientationListener
import com.hd.trans.utils.ScreenUtil

class CameraOrientationListener(private val controller: CameraPreviewController) :
    ScreenOrientationListener.OnOrientationChangedListener {
    override fun onOrientationChanged(orientation: Int) {
        if (orientation == 0 || orientation == 270) {
            if (null != controller.activity.fromTranslateAnimation) {
                controller.activity.fromTranslateAnimation!!.cancel()
            }
            if (null != controller.activity.toTranslateAnimation) {
                controller.activity.toTranslateAnimation!!.cancel()
            }
            controller.activity.screenOrientation = orientation
            // 根据屏幕方向计算相机拍照的旋转角度
            val rotation = (controller.activity.screenOrientation + 360 - 270) % 360

            val mCamera = controller.activity.getBinding().cameraView.getmCamera()
            // When the camera is null, the parameter update is skipped but the view animations
            // below still run.
            mCamera?.run {
                val parameters = getParameters()
                parameters.rotation = rotation
                Log.e("setRotation", "screenOrientation: " + controller.activity.screenOrientation + ", rotation: " + rotation)
                setParameters(parameters)
            }
            // At 270 the tips and language bar move by fixed fractions of the screen size; at 0
            // they return to their resting position.
            if (270 == orientation) {
                val screenWidth: Int = ScreenUtil.getScreenWidth(controller.activity)
                val screenHeight: Int = ScreenUtil.getScreenHeight(controller.activity)
                ScreenUtil.getScreenHeight(controller.activity)
                controller.activity.getBinding().tvTips.animate()
                    .translationX(screenWidth * 0.23148148f)
                    .translationY(screenHeight * 0.30805686f)
                    .setDuration(300)
                controller.activity.getBinding().rlLang.animate()
                    .translationX(screenWidth * 0.37037036f)
                    .translationY(screenHeight * 0.43601894f)
                    .setDuration(300)
            } else if (orientation == 0) {
                controller.activity.getBinding().tvTips.animate().translationX(0f)
                    .translationY(0f).setDuration(300)
                controller.activity.getBinding().rlLang.animate().translationX(0f)
                    .translationY(0f).setDuration(300)
            }
            // Counter-rotates the controls: orientation 0 gives 0 and 270 gives 90 degrees.
            // ViewPropertyAnimator starts on its own, so no start() call is needed.
            val rotate = (360 - orientation) % 360

            controller.activity.getBinding().flPictureAlbum.animate().rotation(rotate.toFloat())
                .setDuration(300)
            controller.activity.getBinding().flTakePicture.animate().rotation(rotate.toFloat())
                .setDuration(300)
            controller.activity.getBinding().flPictureHistory.animate().rotation(rotate.toFloat())
                .setDuration(300)
            controller.activity.getBinding().ivFlashlight.animate().rotation(rotate.toFloat())
                .setDuration(300)
            controller.activity.getBinding().tvTips.animate().rotation(rotate.toFloat())
                .setDuration(300)
            controller.activity.getBinding().rlLang.animate().rotation(rotate.toFloat())
                .setDuration(300)
        }

    }

}
