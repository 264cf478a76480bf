/*
 * Turns a numeric page position into a label showing a one-based page number against the count of
 * picture pages.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.VideoLessonBinding
import app.ocr.main.ui.page.PictureFragment
import com.teldabex.tibetanlanguage.R

internal class PageIndicatorUpdater(
    private val binding: VideoLessonBinding,
    private val fragment: TbsFragment,
    private val picFragmentList: ArrayList<PictureFragment>,
) : (Number) -> Unit {

    override fun invoke(timeX: Number) {
        // Fractional positions are truncated, so 2.7 gives index 2 and is shown as page 3 of the
        // list size.
        val index = timeX.toInt()
        // 显示当前页码与总页数
        binding.label1.text = fragment.getString(
            R.string.tbs_page_index,
            index + 1,
            picFragmentList.size
        )
    }
}
