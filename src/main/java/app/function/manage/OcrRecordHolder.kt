package app.function.manage

import android.view.ViewGroup
import app.ui.adapter.holder.RecyclerItemHolder
import app.ui.binding.ItemCardBindingBase
import app.ui.callback3.OcrRecordActionListener
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.ui.vm.HandlerType

/**
 * Abstract, with no body of its own. Holds a nullable callback and the handler type for the card
 * layout.
 */
abstract class OcrRecordHolder(parent: ViewGroup, @JvmField var callback: OcrRecordActionListener?, val handlerType: HandlerType) :
    RecyclerItemHolder<RCOcrRecordBean, ItemCardBindingBase>(R.layout.viewholder_ocr_card, parent) {
}
