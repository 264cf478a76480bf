/*
 * Shows user evaluations in a one-column data-binding popup, setting each item's UserEvaluate on
 * its EvaluateItemBinding; any other data or binding type fails the casts with ClassCastException.
 */
package app.ui.main.function.manage

import androidx.databinding.ViewDataBinding

import app.dialog.base.BaseDataBindingPopup
import app.ui.binding.EvaluateItemBinding

import com.teldabex.tibetanlanguage.model.bean.UserEvaluate

class EvaluateItemPopup : BaseDataBindingPopup(2131559010) {
    override fun spanCount(): Int {
        return 1
    }

    override fun bindItem(dataBinding: ViewDataBinding, data: Any, viewType: Int, position: Int) {
        val evaluateBinding: EvaluateItemBinding = dataBinding as EvaluateItemBinding
        val evaluate = data as UserEvaluate
        evaluateBinding.evaluate = evaluate
    }
}
