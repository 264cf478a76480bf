/*
 * Hosts an AR area-measuring child fragment and turns its callbacks into on-screen guidance.
 * bindData observes stepState, picks the AR implementation, stores it in measureTool and commits
 * it into the container, then wires the back, clear and camera buttons. The measurement callbacks
 * advance stepState and write the formatted area to tvResult, and the observer re-renders the step
 * hint from the new step. measureTool is null until bindData assigns it, so formatArea falls back
 * to "m" before then.
 */
package com.teldabex.tibetanlanguage.ui.fragment.area

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseBindingFragment
import app.measure.listener.MeasureListener
import app.measure.listener.StatusListener
import app.measure.ar.config.ColorPalette
import app.measure.ar.ui.ArMeasureCompatFragment
import app.measure.ar.ui.ArMeasureFragment
import app.ui.binding.ToolbarHeaderBinding
import app.measure.area.ExitDialogClickListener
import app.ocr.util.setOnSingleClick
import app.ocr.util.setVisible
import app.text.span.ext.append
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import app.ui.nav.FragmentSwitcher
import java.util.Locale

@Route(path = "/app/MEASURE_AR_AREA")
class ArMeasureAreaFragment : BaseBindingFragment<ToolbarHeaderBinding>(), MeasureListener {

    /**
     * Current guide step: 0 shows step 1, 1 shows step 2, and any other value hides the hint.
     */
    private val stepState = MutableLiveData(DEFAULT_STEP)
    /**
     * The same palette goes to whichever AR fragment is chosen, through its constructor or through
     * setParameter.
     */
    private val parameter by lazy {
        ColorPalette.Options().apply {
            primaryColor = Color.parseColor("#ff0084ff")
            fillColor = Color.rgb(255, 200, 200)
            lineColor = Color.RED
            pointColor = Color.BLUE
            iconRes = R.drawable.location
        }.let {
            ColorPalette(it)
        }
    }
    /**
     * Set in bindData to the chosen AR fragment, and used for the unit label and the clear and
     * cancel actions.
     */
    private var measureTool: StatusListener? = null
    /**
     * Lazy, so the dialog is only built with betterActivity the first time onModeSwitched shows
     * it; it can't be cancelled, so the positive button is the only way to close it.
     */
    private val commonTipsDialog by lazy {
        AlertDialog.Builder(betterActivity).apply {
            setTitle("提示")
            setMessage("您的手机暂不支持部分AR功能")
            setCancelable(false)
            setPositiveButton("确定", ExitDialogClickListener(this@ArMeasureAreaFragment))
        }.create()
    }

    // 1 on Huawei devices, which get the compatible AR fragment
    private val solution by lazy {
        if (Build.MANUFACTURER.equals("Huawei", true)) 1 else 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_ar_measure_area

    override fun hasStatusBar(): Boolean = false

    /**
     * postValue hands the step change to the main thread later, while the result text is set right
     * away.
     */
    override fun onAngle1Measured(value: Double) {
        stepState.postValue(1)
        mDataBinding.tvResult.text = formatArea(value)
    }

    override fun onAngle2Measured(value: Double) {
        stepState.postValue(2)
        mDataBinding.tvResult.text = formatArea(value)
    }

    /**
     * Example: value 3.14159 with no label gives "测量出的面积：3.14 m^2"; Locale.CHINA fixes the decimal
     * separator.
     */
    private fun formatArea(value: Double): String {
        val label = measureTool?.getLabel() ?: "m"
        return "测量出的面积：%.2f %s^2".format(Locale.CHINA, value, label)
    }

    override fun onHeightMeasured(value: Double) {}

    override fun onModeSwitched(mode: Int) {
        commonTipsDialog.show()
    }

    override fun onMeasureStart() {
        mDataBinding.tvGuideTip.setVisible(false)
    }

    override fun bindData(dataBinding: ToolbarHeaderBinding) {
        observeInViewLifecycle(stepState) {
            val builder = SpannableStringBuilder()
            val textContent = when (it) {
                1 -> {
                    // The span lengths 6 and 2 below match the character counts of the highlighted
                    // phrases, so changing the wording means changing those numbers too.
                    val start = builder.append("步骤2:多次点击下方按钮绘制出 ", "闭合的多边形")
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FA5D5D")),
                        start,
                        start + 6,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder
                }
                0 -> {
                    val start = builder.append("步骤1:点击下方按钮选择测量的 ", "起点")
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FA5D5D")),
                        start,
                        start + 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder
                }
                else -> {
                    ""
                }
            }
            mDataBinding.actionText.text = textContent
            // Step 2 and later give an empty string here, which hides the whole step view.
            mDataBinding.viewStep.setVisible(!TextUtils.isEmpty(textContent))

            // The result only shows once a first value has been measured.
            mDataBinding.tvResult.setVisible(it > 0)
        }

        // Both branches attach this fragment as listener and give it an empty arguments Bundle;
        // only the compat one gets the palette through setParameter.
        val arFragment = if (solution == 0) {
            ArMeasureFragment(parameter).apply {
                listener = this@ArMeasureAreaFragment
                arguments = Bundle()
            }
        } else {
            ArMeasureCompatFragment().apply {
                listener = this@ArMeasureAreaFragment
                setParameter(parameter)
                arguments = Bundle()
            }
        }
        // Assigned before the buttons are wired, so their handlers reach the live AR fragment.
        measureTool = arFragment
        arFragment.onProgress(1)
        FragmentSwitcher(childFragmentManager).apply {
            setFragment(com.hd.trans.R.id.container, arFragment)
        }.commit()

        mDataBinding.btnBack.setOnSingleClick {
            betterActivity.finish()
        }
        mDataBinding.btnClear.setOnSingleClick {
            measureTool?.clear()
        }
        mDataBinding.btnCamera.setOnSingleClick {
            measureTool?.onCancel()
        }
    }

    private companion object {
        /**
         * Starting at 0 makes the first observation show the step 1 hint with the result hidden.
         */
        private const val DEFAULT_STEP = 0
    }
}
