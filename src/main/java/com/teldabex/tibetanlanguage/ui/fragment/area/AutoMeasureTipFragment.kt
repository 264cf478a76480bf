/*
 * Shows a looping two-image step banner with a circle page indicator, then collects a height and
 * unit and opens automatic height measurement. The unit popup's callback writes selectedUnit and
 * the subtitle, and the title click reads selectedUnit, the typed height and mOcrType to build the
 * route. The header click closes the host activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment.area

import android.text.TextUtils
import android.view.Gravity
import app.measure.area.ImageItemDelegate
import app.ocr.util.setOnSingleClick
import app.ui.base.BaseBindingFragment
import app.ui.binding.BannerLayoutBinding
import app.ocr.util.showToast
import app.ocr.util.showToastRes
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.SelectUnitPop
import com.teldabex.tibetanlanguage.ui.view.AreaUnit
import com.hd.trans.ui.base.TransInit
import com.wenld.wenldbanner.DefaultPageIndicator

@Route(path = "/app/AUTO_MEASURE_HEIGHT_1")
class AutoMeasureTipFragment : BaseBindingFragment<BannerLayoutBinding>(){
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId() = R.layout.banner_layout
    /**
     * Starts as CM and changes only through the unit popup callback; whatever it holds when the
     * title is tapped is passed to the router.
     */
    private var selectedUnit = AreaUnit.CM

    override fun initView(dataBinding: BannerLayoutBinding) {

        TransInit.getTrackerListener().view("面积测量步骤1")

        //Indicator
        val circleIndicatorPaddingPx = 30
        val circleIndicator = DefaultPageIndicator<Int>(betterActivity, null).apply {
            // The bottom padding is 30 raw pixels, not dp, so its visual size varies with screen
            // density.
            setPaddingRelative(0, 0, 0, circleIndicatorPaddingPx)
            setPageIndicator(intArrayOf(R.drawable.shape_circle_gray, R.drawable.shape_circle_blue))
        }

        //数据
        mDataBinding.banner.setPages(ImageItemDelegate(), listOf(
            R.drawable.area_step1_icon,
            R.drawable.area_step2_icon, ))
        mDataBinding.banner.setPageIndicatorListener(circleIndicator)
        // Replace the banner's current indicator view with the new one
        mDataBinding.banner.apply {
            removeView(indicatorView)
            indicatorView = circleIndicator
            addView(circleIndicator)
            setPageIndicatorAlign(12, 14)
            viewPager.setCanLoop(true)
            viewPager.setCanTurn(true)
        }

        mDataBinding.headerLayout.setOnSingleClick {
            betterActivity.finish()
        }

        mDataBinding.footerLayout.setOnSingleClick {
            mSelectUnitPop.showAsDropDown(mDataBinding.footerLayout, 0, 0, Gravity.CENTER)
        }

        // For example, "1.75" passes the check and is routed as 1.75f; "abc" becomes 0 and "1000"
        // exceeds 999, so both show the range error and do not navigate.
        mDataBinding.titleText.setOnSingleClick {
            val h = mDataBinding.searchInput.text.toString()
            if(TextUtils.isEmpty(h)) {
                showToast("请先输入您的身高")
            }else {
                // An unparsable height counts as 0 and is rejected by the range check
                kotlin.runCatching { h.toFloat() }.getOrDefault(0f).let {
                    if(it < 0.1f || it > 999f) {
                        showToastRes(R.string.height_range_error)
                        return@let
                    }
                    RouterUtils.toAutoMeasureHeight(betterActivity, it, selectedUnit, mOcrType)
                }
            }
        }
    }
    /**
     * Lazy, so the popup is built on the first footer tap, after binding, and starts with the
     * current selectedUnit marked.
     */
    private val mSelectUnitPop by lazy {
        SelectUnitPop(betterActivity, false) { u ->
            selectedUnit = u
            mDataBinding.subtitleText.text = u.des
        }.apply {
            selectUnit(selectedUnit)
            // While the popup is shown the arrow icon is turned 180 degrees; on dismiss it resets
            // and focus returns to the height input.
            onVisibilityChanged = { isPop ->
                if(!isPop) {
                    mDataBinding.searchInput.requestFocus()
                }
                mDataBinding.iconImage.rotation = if(isPop) 180f else 0f
            }
        }
    }
    override fun hasStatusBar() = false
    /**
     * Falls back to AreaMeasureAuto when no "ocrType" argument exists; a stored value of another
     * type makes the cast throw.
     */
    private val mOcrType by lazy { (arguments?.getSerializable("ocrType") ?: RCOcrType.AreaMeasureAuto) as RCOcrType }
}
