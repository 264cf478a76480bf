/*
 * Popup-style section with one placeholder item that shows the tips text only when functionList is
 * empty; otherwise the tips view is hidden and its height shrunk.
 */
package app.function.manage

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.ocr.util.setVisible
import app.ui.binding.ItemTipsBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import java.util.ArrayList

class HomeMenuTipsHolder(var functionList: ArrayList<HomeMenu>, val tips: String) :
    BaseDataBindingPopup(R.layout.item) {
    init {
        // The placeholder gives bindItem a row to run for; its value is never read.
        addData(Any())
    }

    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, extra: Int) {
        val zwm = dataBinding as ItemTipsBinding
        // The size is read at bind time, so later changes to functionList appear only after a
        // rebind.
        if (functionList.size == 0) {
            zwm.tvTips.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            zwm.tvTips.layoutParams.height = 1
        }
        zwm.tvTips.setVisible(functionList.size == 0)
        zwm.tvTips.text = tips
    }

    override fun spanCount(): Int {
        return 1
    }
}
