/*
 * Single-row spacer section whose height can be overridden at construction.
 */
package app.function.manage

import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.ui.binding.SpaceBinding
import com.teldabex.tibetanlanguage.R

class SpaceHolder(val height: Int = 0) : BaseDataBindingPopup(R.layout.space) {
    init {
        addData(Any())
    }


    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, extra: Int) {
        val plh = dataBinding as SpaceBinding
        // Zero or a negative value keeps the height set by the space layout; a positive value is
        // applied in pixels.
        if (height > 0)
            plh.space.layoutParams.height = height
    }

    override fun spanCount(): Int {
        return 1
    }
}
