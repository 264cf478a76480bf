/*
 * Handles a pager page change by updating the title's page counter and posting the new index on
 * the image-page event channel.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.PagerBinding
import app.ui.callback3.MultipleFullImagePreviewFragment
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus

class PageSelectedCallback(
    private val pager: PagerBinding,
    private val owner: MultipleFullImagePreviewFragment,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Position is zero-based, so index 0 of 5 shows "1/5".
        pager.titleView.text = "${position + 1}/${owner.resultBeanList.size}"
        LiveEventBus.get<Any>("KEY_IMAGE_PAGE_CHANGE")
            .post(RCEvent.UpdateImagePage(position))
    }
}
