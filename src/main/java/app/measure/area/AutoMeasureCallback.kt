/*
 * Handles measuring callbacks: it keeps the last saved photo path, and when a height arrives it
 * either stores the height as a text record or sends it, with the unit and path, to the area
 * measure route. A height is ignored until a photo has been saved. needsCameraRestart is cleared
 * on save and set after each handled height.
 */
package app.measure.area

import android.util.Log
import app.camera.capture.MeasureFragment
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureFragment
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

class AutoMeasureCallback(val fragment: AutoMeasureFragment) : MeasureFragment.MeasureCallback {

    // 最近一次拍照保存的图片路径，测得高度后使用
    var savedPath: String? = null

    override fun onPhotoSaved(photoPath: String?) {
        this.savedPath = photoPath
        fragment.needsCameraRestart = false
    }

    override fun onHeightChanged(currentHeight: Float) {
        val path = savedPath ?: return

        if (fragment.mOcrType == RCOcrType.HeightMeasure) {
            // The height is formatted to two decimals, so 1.5 becomes "1.50" before the unit text
            // is appended.
            val heightStr = String.format("%.2f", currentHeight)
            val content = StringBuilder()
                .append("物体高度：")
                .append(heightStr)
                .append(fragment.unit.unit)
                .toString()

            val vm = fragment.viewModel
            vm.saveHeightRecord(path, content)
        } else {
            Router
                .build("/app/AUTO_MEASURE_AREA")
                .withFloat("height", currentHeight)
                .withSerializable("unit", fragment.unit)
                .withString("path", path)
                .navigation(fragment.betterActivity)
        }

        fragment.needsCameraRestart = true
    }

    override fun onReset(step: Int) {
        Log.d("AutoMeasureFragment", "onMeasureStepChange() called with: step = $step")
        // The reset step is published through the fragment's stepIndex.
        fragment.stepIndex.value = step
    }

    override fun onModeChanged(currentMode: Int) {
    }
}
