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
import app.feature.ocr.databinding.BlankRCScreenBinding
import app.util.SensorsEventTracker
import app.util.TextLabels
import app.ui.callback3.CropLayoutRunnable
import app.feature.ocr.ui.crop.RCCropOneCallBack
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCFilter
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.ui.dialog.FilterDialog
import com.teldabex.tibetanlanguage.ui.view.CropMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RCInnerCropOneFragment : BaseBindingFragment<BlankRCScreenBinding>() {
    private var parentCallback: RCCropOneCallBack? = null
    private var isLoading = false
    private var cachedBitmap: Bitmap? = null
    private var pendingFilter: RCFilter? = null
    private var scaleRatio = 1f

    val ocrResultBean: RCOcrResultBean by lazy {
        // Without arguments, a bean with an empty originalFile is used instead of null.
        arguments?.getParcelable<RCOcrResultBean>("result") ?: RCOcrResultBean(originalFile = "")
    }


    private val needOcr by lazy {
        arguments?.getBoolean("needOcr") ?: false
    }

    private val mFilterDialog: FilterDialog by lazy {
        FilterDialog(
            activity = baseActivity,
            srcBitmap = ocrResultBean.originalFile,
            defaultFilter = ocrResultBean.filter,
            showRotate = false,
            filterListener = { filter ->
                SensorsEventTracker.instance.trackClick(
                    page = "识别内容确认",
                    name = filter.des,
                    label = TextLabels.pageLabel
                )
                mDataBinding.cropImage.setFilter(filter)
            }).apply {
            // Dismissing restores the bitmap and filter captured when the filter button opened the
            // dialog.
            onDismiss = {
                cachedBitmap?.let {
                    mDataBinding.cropImage.setImageBitmap(it)
                }
                pendingFilter?.let {
                    ocrResultBean.filter = it
                }
            }
            // Clearing the cached bitmap keeps onDismiss from putting back the pre-dialog image.
            onConfirm = {
                cachedBitmap = null
            }
            onShowChanged = {
                parentCallback?.onLoadingChanged(it)
                mDataBinding.cropImage.apply {
                    // Crop drawing is turned off while the dialog is shown and back on when it
                    // hides.
                    drawDisabled = it
                    postInvalidate()
                }
                if (it) {
                    // While the dialog is open the image shrinks to scaleRatio; an animation
                    // already running is left alone rather than restarted.
                    animSmall.takeIf { !it.isRunning }?.start()
                } else {
                    animBig.takeIf { !it.isRunning }?.start()
                }
            }
        }
    }

    /**
     * Both animators read scaleRatio once, when first built; later changes to scaleRatio do not
     * reach them.
     */
    private val animBig: AnimatorSet by lazy {
        ObjectAnimator.ofFloat(
            mDataBinding.cropImage, "scaleY", scaleRatio, 1f
        ).let { scaleY ->
            ObjectAnimator.ofFloat(mDataBinding.cropImage, "scaleX", scaleRatio, 1f).let { scaleX ->
                AnimatorSet().apply {
                    playTogether(scaleX, scaleY)
                    duration = 150
                }
            }
        }
    }

    private val animSmall: AnimatorSet by lazy {
        ObjectAnimator.ofFloat(
            mDataBinding.cropImage, "scaleY", 1f, scaleRatio
        ).let { scaleY ->
            ObjectAnimator.ofFloat(mDataBinding.cropImage, "scaleX", 1f, scaleRatio).let { scaleX ->
                AnimatorSet().apply {
                    playTogether(scaleX, scaleY)
                    duration = 150
                }
            }
        }
    }

    override fun initView(dataBinding: BlankRCScreenBinding) {
        mDataBinding.setClick(this)
        mDataBinding.cropImage.setOnCropModeChange {
            when (it) {
                CropMode.SMART -> {
                    // Each mode sets the label and icon for switching to the other mode.
                    mDataBinding.cropModeLabel.setText(R.string.recognition_non_auto_crop)
                    mDataBinding.cropModeIcon.setImageResource(R.drawable.crop_auto_24)
                }
                CropMode.FULL -> {
                    mDataBinding.cropModeLabel.setText(R.string.recognition_auto_crop)
                    mDataBinding.cropModeIcon.setImageResource(R.drawable.crop_hand_24)
                }
            }
        }
        // 显示当前模式对应的按钮文字
        val buttonText = UIDataProvider.getCropPageButtonText(ocrResultBean.ocrType)
        mDataBinding.cropButtonText.text = buttonText
        mDataBinding.cropImage.data = ocrResultBean
        // Posting defers the crop layout until the view has been laid out.
        mDataBinding.cropImage.post(CropLayoutRunnable(this, mDataBinding))
    }

    override val layoutId = R.layout.blank_r_c_screen
    override val hasStatusBar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a parent implementing the callback, loading and confirm notifications are
        // silently dropped.
        if (parentFragment is RCCropOneCallBack) {
            parentCallback = parentFragment as RCCropOneCallBack
        }
    }

    override fun onViewClick(view: View) {
        // Every click is ignored while loading, including confirm.
        if (isLoading) {
            return
        }
        when (view) {
            mDataBinding.ocrButton -> {
                SensorsEventTracker.instance.trackClick(
                    page = "识别内容确认",
                    name = "裁剪",
                    label = TextLabels.pageLabel
                )
                mDataBinding.cropImage.toggleCropMode()
            }
            mDataBinding.rotateLeftButton -> {
                mDataBinding.cropImage.rotateLeft()
                relayoutScanView()
            }
            mDataBinding.rotateRightButton -> {
                mDataBinding.cropImage.rotateRight()
                relayoutScanView()
            }
            mDataBinding.filterButton -> {
                SensorsEventTracker.instance.trackClick(
                    page = "识别内容确认",
                    name = "滤镜",
                    label = TextLabels.pageLabel
                )
                // Snapshot the filter and bitmap so onDismiss can restore them if the user backs
                // out.
                pendingFilter = ocrResultBean.filter
                cachedBitmap = mDataBinding.cropImage.bitmap
                mFilterDialog.show(ocrResultBean.filter)
            }
            mDataBinding.confirmButton -> {
                SensorsEventTracker.instance.trackEditClick(
                    page = ocrResultBean.ocrType,
                    button = mDataBinding.cropButtonText.text.toString().trim()
                )
                parentCallback?.onCropConfirm(ocrResultBean)
            }
        }
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
        mDataBinding.cropImage.setLoading(loading)
        mDataBinding.scan.setViewVisible(loading)
        if (loading) {
            mDataBinding.scan.startAnim()
        } else {
            mDataBinding.scan.scanAnimator?.cancel()
        }
        // Confirm stays disabled for as long as loading is true.
        mDataBinding.confirmButton.isEnabled = !loading
    }

    fun relayoutScanView() {
        lifecycleScope.launch {
            // Waits 600 ms before reading the image matrix, so the scan view takes whatever matrix
            // is current by then.
            delay(600)
            mDataBinding.cropImage.apply {
                drawable?.let { drawable ->
                    val dx = drawable.bounds.width()
                    val dy = drawable.bounds.height()
                    // getValues needs at least nine entries; only the two scale entries are read.
                    val imgMatrixValues = FloatArray(10)
                    imageMatrix.getValues(imgMatrixValues)
                    val scaleX = imgMatrixValues[Matrix.MSCALE_X]
                    val scaleY = imgMatrixValues[Matrix.MSCALE_Y]
                    // The scan view is sized to the drawable scaled by the matrix, e.g. 1000x800
                    // bounds at scale 0.5 give 500x400.
                    mDataBinding.scan.layoutParams.apply {
                        width = (dx * scaleX).toInt()
                        height = (dy * scaleY).toInt()
                        mDataBinding.scan.layoutParams = this
                    }
                }
            }
        }
    }
}
