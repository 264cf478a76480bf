/*
 * Fills an FAQ row from an RCFaqBean with its toolbar label, title and answer text. Only the
 * expanded row shows the answer and an up-arrow icon, while every other row shows the bean's own
 * icon. Each bind attaches a new ExpandClickListener built from this binder, the row index and the
 * binding.
 */
package app.ui.callback3

import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.ocr.util.setVisible
import app.ui.binding.FaqItemBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCFaqBean

/**
 * Only the row at expandedPosition is expanded; the default -1 leaves every row collapsed.
 */
class FaqItemBinder : BaseDataBindingPopup(R.layout.view_binder_rc_faq_item) {
    // 选中的下标
    @JvmField
    var expandedPosition = -1

    override fun bindItem(binding: ViewDataBinding, itemData: Any, index: Int, itemType: Int) {
        val vb = (binding as FaqItemBinding)
        val rcFaqBean = (itemData as RCFaqBean)
        vb.txtToolbar.text = rcFaqBean.toolbar
        vb.txtTitle.text = rcFaqBean.title
        vb.txtInfo.text = rcFaqBean.content

        // A negative expandedPosition matches no row; with 2, only index 2 shows txtInfo.
        if (expandedPosition >= 0 && expandedPosition == index) {
            setVisible(vb.txtInfo, true)
            vb.imgIcon.setImageResource(R.drawable.ic_information_up_arrow)
        } else {
            setVisible(vb.txtInfo, false)
            vb.imgIcon.setImageResource(rcFaqBean.icon)
        }
        setVisible(vb.txtToolbar, !TextUtils.isEmpty(rcFaqBean.toolbar))

        vb.itemLayout.setOnClickListener(ExpandClickListener(this, index, vb))
    }
}
