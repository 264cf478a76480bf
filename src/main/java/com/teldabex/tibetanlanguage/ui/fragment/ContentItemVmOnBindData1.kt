/*
 * String callback that stores each received value into the RCTicketInfo's content, overwriting any
 * earlier value.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCTicketInfo

class ContentItemVmOnBindData1(
        private val data: RCTicketInfo
    ) : (String) -> Unit {
    override fun invoke(it: String) {
        data.content = it
    }

}
