/*
 * Hosts an AR length measurement screen that picks one of two measuring child fragments by device
 * maker, places it in the container and listens to its callbacks as a MeasureListener. Each point
 * callback posts a step number into measureStep and writes the formatted length into tvResult. An
 * observer turns the step into highlighted guidance text and toggles the step bar and result
 * views. The buttons act through measurer, which initView must set before clear, cancel or the
 * unit label can do anything.
 */
package com.teldabex.tibetanlanguage.ui.fragment.area

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.ocr.util.setOnSingleClick
import app.ocr.util.setVisible
import app.ui.base.BaseBindingFragment
import app.measure.ar.config.ColorPalette
import app.measure.listener.MeasureListener
import app.measure.listener.StatusListener
import app.measure.ar.ui.ArMeasureFragment
import app.measure.ar.ui.ArLengthMeasureFragment
import app.ui.binding.ToolbarHeaderBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.hd.trans.R
import androidx.fragment.app.FragmentTransaction
import java.util.Locale

@Route(path = "/app/MEASURE_AR_LENGTH")
class ArMeasureLengthFragment : BaseBindingFragment<ToolbarHeaderBinding>(), MeasureListener {
    /**
     * Holds whichever child fragment initView creates; while null, the clear and cancel clicks do
     * nothing and formatResult uses "m".
     */
    private var measurer: StatusListener? = null
    /**
     * Step 0 means no point yet, 1 follows onAngle1Measured and 2 follows onHeightMeasured;
     * postValue lets the callbacks run off the main thread.
     */
    private val measureStep = MutableLiveData(0)
    /**
     * Both branches of initView receive this one palette, which is built on first access.
     */
    private val mParameter by lazy {
        ColorPalette.Builder()
                .lineColor(Color.parseColor("#ff0084ff"))
                .fillColor(Color.rgb(0xff, 0xc8, 0xc8))
                .startColor(Color.RED)
                .endColor(Color.BLUE)
                .iconRes(R.drawable.image_ar_guide)
                .build()
    }

    override fun getLayoutId(): Int = R.layout.fragment_ar_measure_length

    override fun hasStatusBar(): Boolean = false

    /**
     * The dialog cannot be cancelled, and its only button finishes the host activity, so showing
     * it ends the screen.
     */
    private val mCommonTips by lazy {
        AlertDialog.Builder(betterActivity)
                .setTitle("提示")
                .setMessage("您的手机暂不支持部分AR功能")
                .setCancelable(false)
                .setPositiveButton("确定") { _, _ -> betterActivity.finish() }
                .create()
    }

    // Huawei devices use the measuring fragment, all others the camera fragment
    private val mSolution by lazy {
        if (Build.MANUFACTURER.equals("Huawei", ignoreCase = true)) 1 else 0
    }

    /**
     * Without an "ocrType" argument this falls back to MeasureArHeight; any other serializable
     * type there makes the cast throw.
     */
    private val mOcrType by lazy<RCOcrType> {
        (arguments?.getSerializable("ocrType") ?: RCOcrType.MeasureArHeight) as RCOcrType
    }
    /**
     * Only MeasureArWidth gives the width label; every other type, including the default, gives
     * the height label.
     */
    private val mLengthStr by lazy { if (mOcrType == RCOcrType.MeasureArWidth) "宽度" else "高度" }

    /**
     * With length 1.234 and label "cm", the text ends in "1.23 cm"; Locale.CHINA keeps '.' as the
     * decimal mark.
     */
    private fun formatResult(length: Double): String {
        return String.format(Locale.CHINA, "测量出的${mLengthStr}：%.2f %s", length,
            measurer?.label ?: "m")
    }

    /**
     * Every mode switch, whatever i is, is treated as unsupported AR and shows the dialog that
     * closes the screen.
     */
    override fun onModeSwitched(i: Int) {
        mCommonTips.show()
    }

    override fun onMeasureStart() {
        mDataBinding.tvGuideTip.setVisible(false)
    }

    override fun onAngle1Measured(i: Double) {
        measureStep.postValue(1)
        mDataBinding.tvResult.text = formatResult(i)
    }

    override fun onAngle2Measured(j: Double) {
    }

    override fun onHeightMeasured(j: Double) {
        measureStep.postValue(2)
        mDataBinding.run { tvResult.text = formatResult(j) }
    }

    override fun initView(dataBinding: ToolbarHeaderBinding) {
        // The step is 0 before any point and 1 after the first point; step 2 or any other value
        // yields empty text.
        observeInViewLifecycle(measureStep) {
            val builder = SpannableStringBuilder()
            val span = ForegroundColorSpan(Color.parseColor("#FA5D5D"))
            val action: CharSequence = when (it) {
                INITIAL_STATE -> {
                    builder.append("步骤1:点击下方按钮选择测量的 ")
                    val start = builder.length
                    builder.append("起点")
                    // Adding 2 to start covers exactly the two characters just appended, so only
                    // that word turns red.
                    builder.setSpan(span, start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder
                }
                1 -> {
                    builder.append("步骤2：再次点击下方的按钮选择测量的 ")
                    val start = builder.length
                    builder.append("终点")
                    builder.setSpan(span, start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder
                }
                else -> ""
            }
            mDataBinding.actionText.text = action
            // An empty action hides the step bar, so it disappears once both points are taken.
            mDataBinding.viewStep.setVisible(!TextUtils.isEmpty(action))
            // The result shows only after the first point has been measured.
            mDataBinding.tvResult.setVisible(it > INITIAL_STATE)
        }

        val fragment: Fragment
        if (mSolution == 0) {
            val inputParameter = mParameter
            val cameraFragment = ArMeasureFragment(inputParameter).apply {
                listener = this@ArMeasureLengthFragment
            }
            // Both children work as a StatusListener here, so the buttons below reach whichever
            // one was chosen.
            measurer = cameraFragment
            fragment = cameraFragment
            cameraFragment.arguments = Bundle()
        } else {
            val inputParameter = mParameter
            val arLengthMeasureFragment = ArLengthMeasureFragment().apply {
                listener = this@ArMeasureLengthFragment
                palette = inputParameter
                // The palette is given both to the fragment and to its settings.
                settings.palette = inputParameter
            }
            measurer = arLengthMeasureFragment
            fragment = arLengthMeasureFragment
            arLengthMeasureFragment.arguments = Bundle()
        }
        // Shows the chosen measuring fragment in the container
        val transaction = childFragmentManager.beginTransaction()
        // Replace removes any fragment already in the container, so running initView again does
        // not stack measuring fragments.
        transaction.replace(R.id.container, fragment)
        transaction.commit()

        mDataBinding.btnBack.setOnSingleClick {
            betterActivity.finish()
        }
        mDataBinding.btnClear.setOnSingleClick {
            measurer?.clear()
        }
        mDataBinding.btnCamera.setOnSingleClick {
            measurer?.onCancel()
        }
    }

    companion object {
        /**
         * This matches the initial value 0 of measureStep.
         */
        private const val INITIAL_STATE = 0
    }
}
