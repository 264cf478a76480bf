/*
 * Runs after every edit to the translation result text and keeps the activity's previous and next
 * buttons in step with its edit memory. The first change after firstLoad is set only resets the
 * flag and clears the memory, leaving the buttons untouched. Later changes read the two stacks.
 */
package app.ui.callback2

import android.text.Editable
import android.text.TextWatcher

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.activity.EditTranslateResultActivity

class EditResultTextWatcher(
    @JvmField val activity: EditTranslateResultActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (activity.firstLoad) {
            activity.firstLoad = false
            activity.editMemory?.clear()
        } else {
            // A null editMemory or a null lastStack leaves the previous button as it is. An empty
            // stack disables it and shows the _31 icon, and a non-empty one enables it.
            if (activity.editMemory?.lastStack != null) {
                if (activity.editMemory!!.lastStack!!.isEmpty()) {
                    activity.mDataBinding.btnPrev.isEnabled = false
                    activity.mDataBinding.btnPrev.setImageResource(R.mipmap.reduction_31)
                } else {
                    activity.mDataBinding.btnPrev.isEnabled = true
                    activity.mDataBinding.btnPrev.setImageResource(R.mipmap.reduction)
                }
            }

            // The next button follows the same rule against nextStack.
            if (activity.editMemory?.nextStack != null) {
                if (activity.editMemory!!.nextStack!!.isEmpty()) {
                    activity.mDataBinding.btnNext.isEnabled = false
                    activity.mDataBinding.btnNext.setImageResource(R.mipmap.advance_31)
                } else {
                    activity.mDataBinding.btnNext.isEnabled = true
                    activity.mDataBinding.btnNext.setImageResource(R.mipmap.advance)
                }
            }
        }
    }
}
