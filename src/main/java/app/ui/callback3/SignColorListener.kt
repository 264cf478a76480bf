/*
 * Forwards a SignView's edit-state changes to the page adapter's setSignEditing, tagged with the
 * index and sign bean captured at construction; touch-release and rotate-icon events are ignored.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.model.bean.RCSignBean
import com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment
import com.teldabex.tibetanlanguage.ui.view.sign.SignView

class SignColorListener(
    private val group: RCSetSignFragment.PageAdapter,
    private val index: Int,
    private val signBean: RCSignBean
) :
    SignView.OperationListener {

    override fun onEditStateChange(isEditing: Boolean) {
        RCSetSignFragment.PageAdapter.setSignEditing(group, index, signBean, isEditing)
    }

    override fun onTouchRelease() {}

    override fun onRotateIconTouched() {}


}
