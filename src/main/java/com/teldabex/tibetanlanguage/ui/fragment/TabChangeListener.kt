/*
 * Reacts to a switch between the file tab (LEFT) and the info tab. It first shows the toolbar and
 * the image panel and hides the content panel. Then it logs the click and moves the view pager to
 * page 0 or 1. For the info tab it also swaps to the content panel.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.view.View
import app.ocr.util.setVisible
import app.ui.binding.MainTabBinding
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton

class TabChangeListener(
    private val dataBinding: MainTabBinding,
    private val fragment: RcTicket3000Fragment
) : (CustomToggleButton.Tab) -> Unit {

    override fun invoke(tab: CustomToggleButton.Tab) {
        val isLeft = tab == CustomToggleButton.Tab.LEFT
        dataBinding.toolbarLayout.setVisibility(View.VISIBLE)
        dataBinding.llContent.setVisible(false)
        dataBinding.llImage.setVisible(true)
        (fragment.mDataBinding as MainTabBinding).btnSaveEdit.setVisible(!isLeft)

        when {
            isLeft -> {
                // 跟踪点击事件：文件tab
                SensorsEventTracker.instance.trackClick(
                    page = "证件结果页",
                    element = "文件tab"
                )
                (fragment.mDataBinding as MainTabBinding).viewPager.setCurrentItem(0)
            }
            else -> {
                // 跟踪点击事件：信息tab
                SensorsEventTracker.instance.trackClick(
                    page = "证件结果页",
                    element = "信息tab"
                )
                (fragment.mDataBinding as MainTabBinding).viewPager.setCurrentItem(1)
                dataBinding.llContent.setVisible(true)
                dataBinding.llImage.setVisible(false)

                // While the record's A4 info is empty, the toolbar and content are set to
                // INVISIBLE, which keeps their layout space but shows nothing. Non-empty info
                // makes both visible.
                if (fragment.currentRecord.a4Image.info.isEmpty()) {
                    (fragment.mDataBinding as MainTabBinding).toolbarLayout.setVisibility(View.INVISIBLE)
                    (fragment.mDataBinding as MainTabBinding).llContent.setVisibility(View.INVISIBLE)
                } else {
                    (fragment.mDataBinding as MainTabBinding).toolbarLayout.setVisibility(View.VISIBLE)
                    (fragment.mDataBinding as MainTabBinding).llContent.setVisibility(View.VISIBLE)
                }
            }
        }
    }
}
