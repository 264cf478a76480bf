/*
 * Shows one title row whose text comes from the string resource id passed in, spanning a single
 * grid column.
 */
package app.function.manage

import android.util.Log
import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.ui.binding.DividerNumberBinding
import com.teldabex.tibetanlanguage.R

class NumberItemAdapter(
    @JvmField val titleRes: Int,
) : BaseDataBindingPopup(R.layout.vm_apply_item_title) {

    init {
        addData(titleRes)
    }

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int, viewType: Int) {
        val mBinding = binding as DividerNumberBinding
        val number = (item as Number).toInt()
        Log.d("adapterPosition", "layoutPosition = $viewType")
        // The Int overload of setText treats the number as a string resource id, so titleRes must
        // be a valid resource.
        mBinding.titleView.setText(number)
    }

    override fun spanCount(): Int {
        return 1
    }
}
