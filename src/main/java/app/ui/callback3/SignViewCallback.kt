/*
 * Forwards gestures from the sign view to the signature fragment. Releasing a touch places the
 * sign on the page. Touching the rotate icon commits the selected sign to its page, then takes the
 * view out of edit mode and hides it.
 */
package app.ui.callback3

import android.view.View
import app.ui.binding.SignBinding
import com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment
import com.teldabex.tibetanlanguage.ui.view.sign.SignView

class SignViewCallback(@JvmField val fragment: RCSetSignFragment) : SignView.OperationListener {
    override fun onTouchRelease() {
        fragment.placeSignOnPage()
    }

    override fun onRotateIconTouched() {
        // 将选中的签名加入页面，并退出编辑状态
        fragment.selectedSign?.let {
            // If no sign is selected this step is skipped, but the view still leaves edit mode and
            // is hidden.
            fragment.pageAdapter.addSign(it.pageIndex, it.sign)
        }
        (fragment.binding as SignBinding).signView.inEdit = false
        (fragment.binding as SignBinding).signView.setVisibility(View.INVISIBLE)
    }

    override fun onEditStateChange(inEdit: Boolean) {
        // The implementation is empty.
    }
}
