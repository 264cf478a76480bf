/*
 * Shows the details of one photo spec passed under the "paramOne" argument: its name, its size in
 * millimetres and pixels, a remark built from dpi and tips, and which background colour swatches
 * apply. It also shows a looping two-image banner with a custom page indicator. The back view
 * closes the activity. The second indicator stores the spec in idPhotoConfig, maps it to an
 * RCOcrType and opens the OCR flow, then finishes the activity when that flow's callback runs.
 * idPhotoConfig is lateinit, so it must be assigned before that click or reading it throws.
 */
package com.teldabex.tibetanlanguage.ui.fragment.identification

import android.text.TextUtils
import android.view.View
import app.ocr.util.setVisible
import app.ui.binding.LayoutBindingBase
import app.module.idphoto.ui.fragment.spec.SpecInfoFragmentBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.BannerBean
import com.teldabex.tibetanlanguage.model.bean.IDPhotoConfig
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.SpecInfo
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeToolsFragment
import com.wenld.wenldbanner.DefaultPageIndicator

@Route(path = "/app/specInfo")
class SpecInfoFragment : SpecInfoFragmentBase<LayoutBindingBase>() {

    lateinit var idPhotoConfig: IDPhotoConfig



    override fun getLayoutId() = R.layout.idid_homeservice_

    /**
     * Read lazily from the fragment arguments; it is null when there are no arguments or no
     * "paramOne" entry, and then initView leaves every spec field as the layout defines it.
     */
    private val specInfo: SpecInfo? by lazy {
        arguments?.getParcelable("paramOne")
    }

    override fun initView(dataBinding: LayoutBindingBase) {
        dataBinding.setClickHandler(this)
        specInfo?.let { specInfo ->
            dataBinding.setTitle(specInfo.name)
            dataBinding.title.text = specInfo.name

            dataBinding.sizeMmText.text = getString(R.string.mm_string, specInfo.width_mm, specInfo.height_mm)
            dataBinding.sizePxText.text = getString(R.string.pixel_string, specInfo.width, specInfo.height)

            // For example, dpi 300 with tips "x" gives "备注:300dpi,x"; null or empty tips leave
            // just "备注:300dpi".
            val remark = StringBuilder("备注:${specInfo.dpi}dpi")
            if (!TextUtils.isEmpty(specInfo.tips)) remark.append(",${specInfo.tips}")
            dataBinding.remarkText.text = remark.toString()

            // Each listed colour shows its matching swatch, and any unrecognised value shows the
            // gray gradual swatch; swatches not named keep whatever visibility the layout gives
            // them.
            specInfo.colors.forEach {
                when (it) {
                    "blue_gradual" -> dataBinding.bgBlueGradual.setVisible(true)
                    "red" -> dataBinding.bgRed.setVisible(true)
                    "blue" -> dataBinding.bgBlue.setVisible(true)
                    "white" -> dataBinding.bgWhite.setVisible(true)
                    "red_gradual" -> dataBinding.bgRedGradual.setVisible(true)
                    else -> dataBinding.bgGrayGradual.setVisible(true)
                }
            }
        }
        val pageIndicator = DefaultPageIndicator<Any?>(betterActivity, null)
        pageIndicator.setPaddingRelative(0, 0, 0, 4)
        pageIndicator.setPageIndicator(intArrayOf(R.drawable.shape_home_indicator_normal, R.drawable.shape_home_indicator_select))
        //设置banner数据
        binding.banner.setPages(HomeToolsFragment.BannerImageCreator(), listOf(BannerBean(R.mipmap.ic_id_photo_banner_1, "", ""),
            BannerBean(R.mipmap.ic_id_photo_banner_2, "", "")))

//使用自定义的PageIndicator
        val indicator = binding.banner.indicatorView
        // The banner's own indicator is removed before the custom one is added, so only one
        // indicator appears.
        binding.banner.removeView(indicator)
        binding.banner.indicatorView = pageIndicator

        binding.banner.addView(pageIndicator)
        binding.banner.setPageIndicatorAlign(12, 14)

//循环滚动
        binding.banner.viewPager.setCanLoop(true)
        binding.banner.viewPager.setCanTurn(true)

    }

    override fun onViewClick(view: View) {
        when {
            view === binding.titleLayout.backView -> betterActivity.finish()
            view === binding.secondIndicator -> {
                // Needs idPhotoConfig assigned and specInfo non-null, since the !! reads below
                // throw on a null spec.
                idPhotoConfig.specInfo = specInfo
                RouterUtils.openOcrWithCallback(betterActivity,
                    when (idPhotoConfig.specInfo!!.name) {
                        getString(R.string.ocr_id_one_inch) -> RCOcrType.IdPhotoOneInch
                        getString(R.string.ocr_id_two_inch) -> RCOcrType.IdPhotoTwoInch
                        getString(R.string.ocr_id_resume) -> RCOcrType.IdPhotoResume
                        getString(R.string.ocr_id_cet) ->  RCOcrType.IdPhotoCET

                        else -> when (idPhotoConfig.specInfo!!.tab) {
                            2 -> RCOcrType.IdPhotoCommon
                            3 -> RCOcrType.IdPhotoPassPort
                            4 -> RCOcrType.IdPhotoTest
                            5 -> RCOcrType.IdPhotoOther
                            else -> RCOcrType.IdPhotoCommon
                        }

                    }

                ) {
                    // Runs once the OCR flow calls back, closing this screen.
                    betterActivity.finish()
                }
            }
        }
    }

}
