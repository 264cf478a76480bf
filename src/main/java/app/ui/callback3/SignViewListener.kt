/*
 * Connects a sign view's operation callbacks to the sign-setting page adapter; only edit-state
 * changes are acted on, passed on with the position and sign bean fixed at construction.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.model.bean.RCSignBean
import com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment
import com.teldabex.tibetanlanguage.ui.view.sign.SignView

class SignViewListener(
    private val owner: RCSetSignFragment.PageAdapter,
    private val position: Int,
    private val signBean: RCSignBean
) :
    SignView.OperationListener {
    override fun onTouchRelease() {

    }

    override fun onRotateIconTouched() {

    }

    override fun onEditStateChange(editState: Boolean) {
        // Position and bean are fixed for each listener, so each sign view needs its own instance.
        RCSetSignFragment.PageAdapter.setSignEditing(owner, position, signBean, editState)
    }
}
