/*
 * Handles taps on the AI chat input. If the bound input field can take focus, it asks the input
 * method service to show the soft keyboard for the activity's input field; otherwise it shows a
 * please-wait toast.
 */
package app.ui.callback2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.binding.ListPageBinding3
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity
import com.hd.trans.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AiChatInputClickListener(
    val binding: ListPageBinding3,
    val activity: AiChatActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (binding.inputField.isFocusable()) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(activity.binding.inputField, InputMethodManager.SHOW_IMPLICIT)
        } else {
            ToastUtils.showNormal("AI智能思考中，请稍等…")
        }
        // This runs after either branch, so every tap is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
