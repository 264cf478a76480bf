/*
 * Shows a two-button tip dialog with an optional title. It fills four text views from the
 * constructor arguments and wires each button to dismiss the dialog and then run a block the
 * caller supplies.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import app.dialog.popup.BaseBindingDialog
import app.ocr.util.setOnSingleClick
import app.ocr.util.setViewVisible
import app.ui.binding.StatsBinding
import com.teldabex.tibetanlanguage.R

class CommonTitleTipDialog(
    context: Context, title: String, content: String,
    leftText: String, rightText: String,
    cancelable:Boolean = true
) : BaseBindingDialog<StatsBinding>(context,
    LayoutInflater.from(context).inflate(R.layout.dialog_common_title_tip, null),cancelable) {
    /**
     * Both blocks are read at click time, so they can be assigned after construction. If a block
     * is left null, a click only dismisses.
     */
    var leftBlock: (() -> Unit)? = null
    var rightBlock: (() -> Unit)? = null

    init {
        setViewVisible(mDataBinding.fourthText, title.isNotEmpty())
        mDataBinding.fourthText.text = title
        mDataBinding.thirdText.text = content
        mDataBinding.firstText.text = leftText
        mDataBinding.secondText.text = rightText
        mDataBinding.firstText.setOnSingleClick {
            dismiss()
            leftBlock?.invoke()
        }
        mDataBinding.secondText.setOnSingleClick {
            dismiss()
            rightBlock?.invoke()
        }
    }
}
