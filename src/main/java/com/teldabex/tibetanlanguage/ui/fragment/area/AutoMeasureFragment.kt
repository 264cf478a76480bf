/*
 * Runs the automatic measuring screen by embedding a MeasureFragment and turning camera-button
 * taps into a fixed sequence of steps. The first tap saves a photo to the cache directory and
 * starts the count. Each later tap reads the current pitch angle and either stores it in the
 * child's measures array or reports a mode code through the child's callback. Once enough angles
 * are stored, it computes a height by trigonometry and passes it to onHeightChanged. The step hint
 * follows stepIndex and the mode toggle, the height dialog edits the input height, and a record
 * from the activity-scoped view model opens the preview route.
 */
package com.teldabex.tibetanlanguage.ui.fragment.area

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.camera.capture.MeasureFragment
import app.camera.capture.CaptureCallback
import app.ocr.util.onSingleClick
import app.ocr.util.setViewVisible
import app.ui.measure.databinding.AutoMeasureBinding
import app.ui.binding.OrderInfo
import app.ui.dialog.UpdateHeightRunnable
import app.measure.area.AreaInputListener
import app.measure.area.AutoMeasureCallback
import app.measure.area.InjectableFragment
import app.measure.area.MeasureModeListener
import app.util.SensorsEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.dialog.UpdateHeightDialog
import com.teldabex.tibetanlanguage.ui.view.AreaUnit
import com.bravotra.mesurecore.bean.MeasureMode
import com.hd.trans.ui.base.TransInit
import java.io.File
import kotlin.math.abs
import kotlin.math.tan

/**
 * Serves two purposes: it shifts a viewSide 1 reading onto the same scale as viewSide 0, and it
 * lets the formulas write a cotangent as tan(HALF_PI - x).
 */
private const val HALF_PI = Math.PI / 2

/**
 * 面积测量：自动测量（摄像头 + 角度传感器）
 */
@Route(path = "/app/AUTO_MEASURE_HEIGHT")
class AutoMeasureFragment : InjectableFragment<ViewDataBinding>() {
    /**
     * Scoped to the host activity by activityViewModels, so other fragments of the same activity
     * see the same instance.
     */
    val viewModel: AutoMeasureHeightViewModel by activityViewModels()

    /**
     * Holds null until the end of initView, where it is set to viewModel.
     */
    var mViewModel: AutoMeasureHeightViewModel? = null

    /**
     * Drives the hint text observed in initView; 0 is the photo step.
     */
    val stepIndex: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Assigned in initView, so onStart and the button handlers rely on initView having run first;
     * otherwise the lateinit access throws.
     */
    lateinit var mFragment: MeasureFragment

    var needsCameraRestart = false

    /**
     * Falls back to AreaMeasureAuto when the "ocrType" argument is missing.
     */
    val mOcrType: RCOcrType by lazy {
        (arguments?.getSerializable("ocrType") ?: RCOcrType.AreaMeasureAuto) as RCOcrType
    }

    /**
     * Defaults to 1 and is replaced by the "height" argument in parseArguments; initView passes it
     * to the child and shows it in tvHeight.
     */
    var height: Float = 1f
    var unit: AreaUnit = AreaUnit.M

    override fun parseArguments(args: Bundle) {
        height = args.getFloat("height", 1f)
        // The "unit" argument is cast directly, so callers are expected to supply an AreaUnit; the
        // value feeds the height dialog when that dialog is built.
        unit = args.getSerializable("unit") as AreaUnit
    }

    override fun initView(dataBinding: ViewDataBinding) {
        with(mDataBinding as AutoMeasureBinding) {
            TransInit.getTrackerListener().view("面积测量步骤3")
            // The explicit qualifier picks this fragment's height, even inside the binding and
            // also receivers.
            val headHeight = this@AutoMeasureFragment.height

            // apply measure fragment
            MeasureFragment().also {
                // The child reports resets, mode codes and computed heights back to this fragment
                // through this callback.
                it.callback = AutoMeasureCallback(this@AutoMeasureFragment)

                val args = Bundle()
                args.putFloat("height", headHeight)
                args.putBoolean("debug", false)
                it.arguments = args
                mFragment = it
            }
            // commitAllowingStateLoss lets the commit go through even after state has been saved,
            // at the cost of the transaction possibly being lost on restore.
            childFragmentManager.beginTransaction()
                .replace(com.hd.trans.R.id.container, mFragment, null)
                .commitAllowingStateLoss()

            // Shows the height as it was at setup; nothing in this method refreshes the text
            // later.
            tvHeight.text = "${this@AutoMeasureFragment.height}"
            btnBack.onSingleClick {
                mActivity.finish()
            }

            // Everything inside runs with mFragment as receiver, so resultCount, measures,
            // measureMode, viewSide, orientation and callback are the child's fields.
            btnCamera.onSingleClick {
                with(mFragment) {
                    // A count of 0 means the photo step: the tap captures an image and moves the
                    // count to 1, whether or not imageCapture was available.
                    if (0 == resultCount) {
                        imageCapture?.let {
                            // The file name comes from the current time in milliseconds, and any
                            // file already at that path is deleted so the capture writes a fresh
                            // file.
                            val file = File(requireContext().cacheDir, "${System.currentTimeMillis()}.jpg")
                            if (file.exists()) {
                                file.delete()
                            }
                            val options = ImageCapture.OutputFileOptions.Builder(file).build()
                            it.takePicture(
                                options,
                                ContextCompat.getMainExecutor(requireContext()),
                                CaptureCallback(this, file)
                            )
                        }

                        callback?.onReset(++resultCount)
                        return@with
                    }
                    // With the ground shown, two angles are needed; without it, three. An angle is
                    // stored at the slot resultCount - 1, so the count ends at limit + 1 (3 or 4).
                    val countLimit = if (MeasureMode.groundOff == measureMode) 3 else 2
                    // Further taps after the calculation do nothing.
                    if (countLimit < resultCount) return@with

                    // With viewSide 0 the magnitude of orientation[1] is used; otherwise the value
                    // is shifted by HALF_PI. For example, -0.5 rad becomes about 1.07 rad.
                    val current = if (viewSide == 0) {
                        abs(orientation[1])
                    } else {
                        (HALF_PI + orientation[1]).toFloat()
                    }
                    // 0 表示记录本次角度，否则把该值交给回调
                    val modifier: Int

                    // 地面存在
                    if (MeasureMode.groundOn == measureMode) {
                        // A first angle taken with viewSide 1 is rejected with code -1; the same
                        // check appears for both modes.
                        modifier = if (1 == resultCount) {
                            if (1 == viewSide) {
                                -1
                            } else {
                                0
                            }
                        } else {
                            // A second angle with viewSide 0 that is smaller than the first stored
                            // angle is rejected with code -2 rather than recorded.
                            if (viewSide == 0 &&
                                current < measures[0].radians
                            ) {
                                -2
                            } else {
                                0
                            }
                        }
                    } else {
                        // 地面消失
                        modifier = when (resultCount) {
                            1 -> {
                                if (1 == viewSide) {
                                    -1
                                } else {
                                    0
                                }
                            }

                            2 -> {
                                if (viewSide == 0 &&
                                    current < measures[0].radians
                                ) {
                                    -2
                                } else {
                                    0
                                }
                            }

                            else -> {
                                // The third angle is checked against the second stored one; when
                                // the second is not isDown, any viewSide 0 reading gives -4.
                                with(measures[1]) {
                                    if (isDown) {
                                        if (viewSide == 0 && current < radians) {
                                            -3
                                        } else {
                                            0
                                        }
                                    } else {
                                        if (viewSide == 0) {
                                            -4
                                        } else if (current < radians) {
                                            -3
                                        } else {
                                            0
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only a zero code stores the angle and advances the count; a nonzero code
                    // leaves resultCount unchanged, so the user can retry the same step.
                    if (0 == modifier) {
                        // The post-increment writes to the old count minus one, so count 1 fills
                        // measures[0] and count 2 fills measures[1].
                        measures[resultCount++ - 1].let {
                            it.direction = viewSide
                            it.radians = current
                        }
                        callback?.onReset(resultCount)
                    } else {
                        callback?.onModeChanged(modifier)
                    }
                    // This becomes true right after the last needed angle is stored, so the height
                    // is computed once per run.
                    if (countLimit < resultCount) {
                        callback?.let {
                            // In these formulas, a is height and b = a·tan(measures[0]) is a
                            // horizontal distance. For example, with a = 1.5 and measures[0] =
                            // π/4, b ≈ 1.5; if measures[1] = π/4 is not isDown, the result is 1.5
                            // + 1.5·1 ≈ 3.0.
                            val computeHeight = if (MeasureMode.groundOn == measureMode) {
                                if (measures[1].isDown) {
                                    // For an isDown second angle, b·cot(θ1) is subtracted from a.
                                    // With a = 1.5, b = 1.5 and θ1 = π/3, the result is 1.5 −
                                    // 1.5·0.577 ≈ 0.63.
                                    val a: Double = height.toDouble()
                                    val b = a * tan(measures[0].radians.toDouble())
                                    (a - b * tan(HALF_PI - measures[1].radians.toDouble()))
                                } else {

                                    val a: Double = height.toDouble()
                                    val b = a * tan(measures[0].radians.toDouble())
                                    (a + b * tan(measures[1].radians.toDouble()))
                                }
                            } else {
                                // Without the ground, the result is b multiplied by a difference
                                // or sum of the second and third angle terms, chosen by each
                                // angle's isDown flag; a itself is not added here.
                                if (measures[1].isDown) {
                                    if (measures[2].isDown) {
                                        val a: Double = height.toDouble()
                                        val b = a * tan(measures[0].radians.toDouble())
                                        ((tan(HALF_PI - measures[1].radians.toDouble())
                                                - tan(HALF_PI - measures[2].radians.toDouble())) * b)
                                    } else {
                                        val a: Double = height.toDouble()
                                        val b = a * tan(measures[0].radians.toDouble())
                                        ((tan(HALF_PI - measures[1].radians.toDouble())
                                                + tan(measures[2].radians.toDouble())) * b)
                                    }
                                } else {
                                    val a: Double = height.toDouble()
                                    val b = a * tan(measures[0].radians.toDouble())
                                    ((tan(measures[2].radians.toDouble()) - tan(measures[1].radians.toDouble())) * b)
                                }
                            }
                            // The result is converted to Float before it reaches the callback.
                            it.onHeightChanged(computeHeight.toFloat())
                        }
                    }
                }
            }

            /**
             * 模式切换
             */
            toggle.setOnToggleListener(MeasureModeListener(this@AutoMeasureFragment))

            btnHeight.onSingleClick {
                with(mHeightDialog) {
                    showCentered()
                    (binding as OrderInfo).etInput.apply {
                        // Sets the edit field to decimal number input, the value given to
                        // unitIndex when the dialog is built.
                        inputType = unitIndex
                        // The UpdateHeightRunnable is posted with a 60 ms delay, so it runs after
                        // the dialog has been shown.
                        postDelayed(UpdateHeightRunnable(this@with), 60)
                    }

                    SensorsEventTracker.instance.trackEvent(
                        eventName = "面积测量输入边长"
                    )
                }
            }

            observeInViewLifecycle(stepIndex) {
                val stepBinding = mDataBinding as AutoMeasureBinding
                val ssb = SpannableStringBuilder()
                var text: CharSequence = ssb
                val iconSpan = ForegroundColorSpan(Color.parseColor("#FA5D5D"))
                // The toggle chooses between two hint sets: three steps when it is checked and
                // four when it is not. Any other index clears the text.
                if (stepBinding.toggle.isChecked) {
                    when (it) {
                        0 -> {
                            ssb.append("步骤1：手机垂直地面拍摄物体的 ")
                            val start = ssb.length
                            ssb.append("整体图")
                            // The span covers exactly the word just appended (three characters
                            // here), so the span length must change if the wording changes.
                            ssb.setSpan(iconSpan, start, start + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        1 -> {
                            ssb.append("步骤2：将靶心对准物体 ")
                            val start = ssb.length
                            ssb.append("底部")
                            ssb.setSpan(iconSpan, start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            ssb.append(" 后按下")
                        }
                        2 -> {
                            ssb.append("步骤3：将靶心对准物体 ")
                            val start = ssb.length
                            ssb.append("顶部")
                            ssb.setSpan(iconSpan, start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            ssb.append(" 后按下")
                        }
                        else -> text = ""
                    }
                } else {
                    when (it) {
                        0 -> {
                            ssb.append("步骤1：手机垂直地面拍摄物体的 ")
                            val start = ssb.length
                            ssb.append("整体图")
                            ssb.setSpan(iconSpan, start, start + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        1 -> {
                            ssb.append("步骤2：将靶心对准物体 ")
                            val start = ssb.length
                            ssb.append("正下面地面")
                            // This highlighted word is five characters long, so the span end is
                            // start + 5.
                            ssb.setSpan(iconSpan, start, start + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            ssb.append(" 后按下")
                        }
                        2 -> {
                            ssb.append("步骤3：将靶心对准物体 ")
                            val start = ssb.length
                            ssb.append("底部")
                            ssb.setSpan(iconSpan, start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            ssb.append(" 后按下")
                        }
                        3 -> {
                            ssb.append("步骤3：将靶心对准物体 ")
                            val start = ssb.length
                            ssb.append("顶部")
                            ssb.setSpan(iconSpan, start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            ssb.append(" 后按下")
                        }
                        else -> text = ""
                    }
                }
                // An empty text also hides tvStep, so indexes past the last step remove the hint
                // entirely.
                stepBinding.tvStep.text = text
                stepBinding.tvStep.setViewVisible(!TextUtils.isEmpty(text))
            }
        }

        mViewModel = viewModel

        // Each record emitted by the shared view model opens the preview route, passing the record
        // as "paramOne" and false as "paramTwo".
        observeInViewLifecycle(viewModel.heightRecordLiveData) {
            ARouter.getInstance().build("/app/imageCountPreview")
                .withParcelable("paramOne", it)
                .withBoolean("paramTwo", false)
                .navigation(mActivity)
        }
        (mDataBinding as AutoMeasureBinding).btnCloseTip.onSingleClick {
            (mDataBinding as AutoMeasureBinding).llTip.setViewVisible(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // When the flag is set, the child's stored measures are reset each time the fragment
        // becomes visible again.
        if (needsCameraRestart) mFragment.resetMeasures()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auto_measure
    }

    override fun hasStatusBar(): Boolean = false

    /**
     * Built on the first tap of btnHeight, with the height and unit values of that moment; changes
     * made to those fields afterwards do not reach an existing dialog.
     */
    val mHeightDialog: UpdateHeightDialog by lazy {
        with(UpdateHeightDialog(mActivity, height, unit)) {
            unitIndex = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // Height entered in the dialog comes back to this fragment through AreaInputListener.
            listener = AreaInputListener(this@AutoMeasureFragment)

            this
        }
    }
}
