/*
 * Fragment that inflates the add_scan layout and routes clicks on its add button, through the
 * single-click helper, to an AddScanImageFragmentInitView1 built with this fragment.
 */
package app.ui.callback3

import app.ocr.util.setOnSingleClick
import app.ui.base.BaseBindingFragment
import app.ui.binding.AddScanBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.fragment.AddScanImageFragmentInitView1

class AddScanImageFragment : BaseBindingFragment<AddScanBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.add_scan
    }

    override fun bindData(dataBinding: AddScanBinding) {
        dataBinding.btnAdd.setOnSingleClick(
            AddScanImageFragmentInitView1(this)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
