/*
 * Full-screen pager previewing a list of OCR result beans from a chosen page. parseArguments fills
 * resultBeanList and startIndex, and bindData reads both, so it must run first or the lateinit
 * list throws; bindData then builds the adapter, jumps to startIndex, writes an "n/total" title
 * and hands page changes to PageSelectedCallback.
 */
package app.ui.callback3

import android.graphics.Color
import android.os.Bundle
import app.ocr.util.setOnPageSelected
import app.toast.DimenConverter
import app.ui.base.BaseBindingFragment
import app.ui.binding.PagerBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.ui.fragment.FullImagePageAdapter
import com.teldabex.tibetanlanguage.ui.fragment.PageSelectedCallback
import com.teldabex.tibetanlanguage.R

/**
 * 预览超图
 */
@Route(path = "/app/MultipleFullImagePreview")
class MultipleFullImagePreviewFragment : BaseBindingFragment<PagerBinding>() {

    var startIndex = 0
    lateinit var resultBeanList: List<RCOcrResultBean>


    override fun parseArguments(args: Bundle) {
        // A missing "list" key gives an empty list, so the title reads "1/0".
        resultBeanList =
            args.getParcelableArrayList("list")
                ?: mutableListOf<RCOcrResultBean>()

        // getInt returns 0 when "index" is absent, so the preview opens at the first page.
        startIndex = args.getInt("index")
    }

    override fun getLayoutId(): Int = R.layout.fragment_multiple_full_image_preview

    override fun bindData(dataBinding: PagerBinding) {
        DimenConverter.setStatusBarTransparent(betterActivity, false)

        val adapter = FullImagePageAdapter(resultBeanList, betterActivity)
        dataBinding.viewPager.adapter = adapter
        dataBinding.viewPager.currentItem = startIndex
        // The title is 1-based: startIndex 2 with 5 items shows "3/5".
        dataBinding.titleView.text = "${startIndex + 1}/${resultBeanList.size}"

        // 翻页时更新页码
        dataBinding.viewPager.setOnPageSelected(PageSelectedCallback(dataBinding, this))
    }

    override fun hasStatusBar() = false

    override fun getStatusBarColor() = Color.TRANSPARENT
}
