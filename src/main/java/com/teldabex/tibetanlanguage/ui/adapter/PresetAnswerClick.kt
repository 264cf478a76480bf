/*
 * Forwards a tapped preset answer to the adapter's listener, and does nothing when no listener is
 * set.
 */
package com.teldabex.tibetanlanguage.ui.adapter

import com.teldabex.tibetanlanguage.model.bean.LocalAnswerBean

class PresetAnswerClick(val adapter: AiChatAdapter) : (LocalAnswerBean) -> Unit {
    override fun invoke(bean: LocalAnswerBean) {
        adapter.listener?.onPresetClick(bean)
    }
}
