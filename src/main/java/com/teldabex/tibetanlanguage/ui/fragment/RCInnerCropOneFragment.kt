/*
 * Hosts the crop screen for a single OCR result, read from the fragment arguments, and reports the
 * result and loading state to a parent fragment that implements OcrResultListener. Button clicks
 * toggle the crop mode, rotate the image, open the filter dialog or confirm. Before the filter
 * dialog opens, the current bitmap and filter are saved so that cancelling can restore them. While
 * the dialog is visible, the crop image is disabled and scaled down to scaleRatio, then scaled
 * back up when it closes. setLoading blocks clicks and shows the scan overlay, and
 * relayoutScanView sizes that overlay to the displayed image.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBindingFragment
import app.ocr.util.setViewVisible
import app.ui.binding.ScreenBindingBase
import app.util.SensorsEventTracker
import app.util.TextLabels
import app.ui.callback3.CropLayoutRunnable
import app.ui.callback3.OcrResultListener
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCFilter
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.ui.dialog.FilterDialog
import com.teldabex.tibetanlanguage.ui.view.CropMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RCInnerCropOneFragment : BaseBindingFragment<ScreenBindingBase>() {
    private var parentCallback: OcrResultListener? = null
    private var isLoading = false
    private var cachedBitmap: Bitmap? = null
    private var pendingFilter: RCFilter? = null
    /**
     * Both animators read this value only when they are first built, so it must be set before the
     * filter dialog is shown for the first time. Changing it later has no effect.
     */
    @JvmField var scaleRatio = 1f

    /**
     * If there is no "result" argument, this falls back to a bean whose original file is an empty
     * path.
     */
    val ocrResultBean: RCOcrResultBean by lazy {
        arguments?.getParcelable<RCOcrResultBean>("result") ?: RCOcrResultBean(originalFile = "")
    }


    /**
     * This is a Lazy<Boolean>, not a Boolean, so callers read it through .value. It is false when
     * the argument is missing.
     */
    @JvmField val needOcr = lazy {
        arguments?.getBoolean("needOcr") ?: false
    }

    private val mFilterDialog: FilterDialog by lazy {
        FilterDialog(
            betterActivity,
            ocrResultBean.originalFile.orEmpty(),
            ocrResultBean.filter,
            false,
            { filter ->
                SensorsEventTracker.instance.trackClick(
                    page = "识别内容确认",
                    name = filter.des,
                    label = TextLabels.singlePage
                )
                // The chosen filter is applied to the view straight away as a preview. Cancelling
                // puts back the bitmap and filter that were saved when the filter button was
                // clicked.
                binding.cropImage.setFilter(filter)
            }).apply {
            // cachedBitmap and pendingFilter are captured in the filterButton branch just before
            // show, so this restores the state from before the dialog opened.
            onCancel = {
                cachedBitmap?.let {
                    this@RCInnerCropOneFragment.binding.cropImage.setImageBitmap(it)
                }
                pendingFilter?.let {
                    ocrResultBean.filter = it
                }
            }
            onConfirm = {
                cachedBitmap = null
            }
            // it is true while the dialog is showing. It tells the parent to treat the dialog as
            // loading and stops the crop view from drawing.
            onShowChanged = {
                parentCallback?.onLoadingChanged(it)
                this@RCInnerCropOneFragment.binding.cropImage.apply {
                    drawDisabled = it
                    postInvalidate()
                }
                if (it) {
                    // takeIf skips the start when the animator is already running, so a fast
                    // show/hide does not restart an animation partway through.
                    animSmall.takeIf { !it.isRunning }?.start()
                } else {
                    animBig.takeIf { !it.isRunning }?.start()
                }
            }
        }
    }

    private val animBig: AnimatorSet by lazy {
        ObjectAnimator.ofFloat(
            binding.cropImage, "scaleY", scaleRatio, 1f
        ).let { scaleY ->
            ObjectAnimator.ofFloat(binding.cropImage, "scaleX", scaleRatio, 1f).let { scaleX ->
                AnimatorSet().apply {
                    playTogether(scaleX, scaleY)
                    duration = 150
                }
            }
        }
    }

    private val animSmall: AnimatorSet by lazy {
        ObjectAnimator.ofFloat(
            binding.cropImage, "scaleY", 1f, scaleRatio
        ).let { scaleY ->
            ObjectAnimator.ofFloat(binding.cropImage, "scaleX", 1f, scaleRatio).let { scaleX ->
                AnimatorSet().apply {
                    playTogether(scaleX, scaleY)
                    duration = 150
                }
            }
        }
    }

    override fun bindData(dataBinding: ScreenBindingBase) {
        binding.setClick(this)
        // The label and icon are updated each time the crop view reports a mode change, including
        // changes made by toggleCropMode.
        binding.cropImage.onCropModeChange = {
            when (it) {
                CropMode.SMART -> {
                    binding.cropModeLabel.setText(R.string.recognition_non_auto_crop)
                    binding.cropModeIcon.setImageResource(R.drawable.crop_auto_24)
                }
                CropMode.FULL -> {
                    binding.cropModeLabel.setText(R.string.recognition_auto_crop)
                    binding.cropModeIcon.setImageResource(R.drawable.crop_hand_24)
                }
            }
        }
        // 显示当前模式对应的按钮文字
        val buttonText = UIDataProvider.getCropPageButtonText(ocrResultBean.ocrType)
        binding.cropButtonText.text = buttonText
        binding.cropImage.setData(ocrResultBean)
        // Posting the runnable delays it until the crop view has been laid out.
        binding.cropImage.post(CropLayoutRunnable(this, binding))
    }

    override fun getLayoutId() = R.layout.blank_r_c_screen
    override fun hasStatusBar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the parent does not implement the listener, parentCallback stays null and both
        // results and loading changes are dropped silently.
        if (parentFragment is OcrResultListener) {
            parentCallback = parentFragment as OcrResultListener
        }
    }

    override fun onViewClick(view: View) {
        // While loading, every button is ignored, including rotate and filter.
        if (isLoading) {
            return
        }
        when (view) {
            binding.ocrButton -> {
                SensorsEventTracker.instance.trackClick(
                    page = "识别内容确认",
                    name = "裁剪",
                    label = TextLabels.singlePage
                )
                binding.cropImage.toggleCropMode()
            }
            binding.rotateLeftButton -> {
                binding.cropImage.rotateLeft()
                relayoutScanView()
            }
            binding.rotateRightButton -> {
                binding.cropImage.rotateRight()
                relayoutScanView()
            }
            binding.filterButton -> {
                SensorsEventTracker.instance.trackClick(
                    page = "识别内容确认",
                    name = "滤镜",
                    label = TextLabels.singlePage
                )
                pendingFilter = ocrResultBean.filter
                cachedBitmap = binding.cropImage.bitmap
                mFilterDialog.show(ocrResultBean.filter)
            }
            binding.confirmButton -> {
                // The tracked button name is whatever text bindData set from the OCR type,
                // trimmed.
                SensorsEventTracker.instance.trackEditClick(
                    page = ocrResultBean.ocrType,
                    button = binding.cropButtonText.text.toString().trim()
                )
                parentCallback?.onResult(ocrResultBean)
            }
        }
    }

    /**
     * This must be called after the view exists, because it reaches into binding. Disabling
     * confirmButton is in addition to the isLoading guard in onViewClick.
     */
    fun setLoading(loading: Boolean) {
        isLoading = loading
        binding.cropImage.loading = loading
        binding.scan.setViewVisible(loading)
        if (loading) {
            binding.scan.startAnim()
        } else {
            binding.scan.scanAnimator?.cancel()
        }
        binding.confirmButton.isEnabled = !loading
    }

    fun relayoutScanView() {
        // The coroutine waits 600 ms before reading the image matrix. It runs in the fragment's
        // lifecycleScope.
        lifecycleScope.launch {
            delay(600)
            binding.cropImage.apply {
                drawable?.let { drawable ->
                    val dx = drawable.bounds.width()
                    val dy = drawable.bounds.height()
                    // Matrix.getValues fills the first nine entries, and only the scale entries
                    // are read.
                    val imgMatrixValues = FloatArray(10)
                    imageMatrix.getValues(imgMatrixValues)
                    val scaleX = imgMatrixValues[Matrix.MSCALE_X]
                    val scaleY = imgMatrixValues[Matrix.MSCALE_Y]
                    binding.scan.layoutParams.apply {
                        // The overlay is sized to the drawable's on-screen size. For example, a
                        // 1000×2000 drawable at scale 0.5 gives a 500×1000 overlay. Translation is
                        // ignored.
                        width = (dx * scaleX).toInt()
                        height = (dy * scaleY).toInt()
                        binding.scan.layoutParams = this
                    }
                }
            }
        }
    }
}
