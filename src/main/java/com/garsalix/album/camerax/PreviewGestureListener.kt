/*
 * Turns preview touch gestures into CameraX controls on the fragment's current camera: pinching
 * scales the zoom ratio, a double tap toggles linear zoom, and a single tap starts focus and
 * metering and shows the focus indicator. Zoom values are read from the LiveData at gesture time,
 * and fragment.camera must be non-null.
 */
package com.garsalix.album.camerax

import android.graphics.Point
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import app.album.camera.FocusResetTask
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ZoomState
import java.util.concurrent.TimeUnit

class PreviewGestureListener (
    private val zoomStateData: LiveData<ZoomState>, private val fragment: CameraFragment):
    PreviewTouchListener.OnGestureListener {

    /**
     * New ratio is the current ratio times the gesture factor, e.g. 2.0 × 1.1 = 2.2; nothing
     * happens while the LiveData has no value.
     */
    override fun onScale(scale: Float) {
        zoomStateData.value?.let { newStatus ->
            newStatus.zoomRatio.let { zoomRatio ->
                fragment.camera!!.cameraControl.setZoomRatio((zoomRatio * scale))
                return
            }
        }
    }

    /**
     * If zoomed in at all, it returns to the minimum (linear 0); otherwise it jumps halfway
     * (linear 0.5).
     */
    override fun onDoubleTap(x: Float, y: Float) {
        zoomStateData.value?.let { newStatus ->
            if (newStatus.zoomRatio > newStatus.minZoomRatio) {
                fragment.camera!!.cameraControl.setLinearZoom(0.0f)
            } else {
                fragment.camera!!.cameraControl.setLinearZoom(0.5f)
            }
            return
        }

    }

    override fun onSingleTap(x: Float, y: Float) {
        focusAt(x, y)
    }


    override fun onLongPress(x: Float, y: Float) {
        //可重写，暂无实现
    }

    private fun focusAt(x: Float, y: Float) {

        // The PreviewView factory maps view coordinates into the camera's metering space.
        val factory = fragment.viewFinder.meteringPointFactory
        val point = factory.createPoint(x, y)
        // 仅自动对焦（1），三秒后自动取消对焦

        val builder = FocusMeteringAction.Builder(point, 1)
        builder.setAutoCancelDuration(3L, TimeUnit.SECONDS)
        val biconsumer = builder.build()
        fragment.focusView.startFocus(Point(x.toInt(), y.toInt()))
        // The reset task is attached only while the fragment still has a context, and it runs on
        // the main thread.
        fragment.camera!!.cameraControl.startFocusAndMetering(biconsumer).run {
            val context = fragment.context
            if (context == null){
                return
            }
            addListener(FocusResetTask(this, fragment), ContextCompat.getMainExecutor(context))
        }
    }
}
