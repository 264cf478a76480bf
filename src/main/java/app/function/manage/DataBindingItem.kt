/*
 * Popup using the vm_tips layout that seeds itself in init with one placeholder Any item and
 * reports a single-column span.
 */
package app.function.manage

import androidx.databinding.ViewDataBinding

import app.dialog.base.BaseDataBindingPopup
import app.ui.binding.ItemBinding
import com.teldabex.tibetanlanguage.R

class DataBindingItem : BaseDataBindingPopup(R.layout.vm_tips) {

    init {
        addData(Any())
    }

    override fun bindItem(
        binding: ViewDataBinding,
        data: Any,
        pos: Int,
        viewType: Int
    ) {
        val itemBinding = binding as ItemBinding
    }

    override fun spanCount(): Int {
        return 1
    }
}
