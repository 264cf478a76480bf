/*
 * Handles the rename dialog's click. It dismisses the dialog, passes the edit text's content to
 * the callback, hides the keyboard and reports the click to Sensors Data analytics.
 */
package app.ui.dialog.listener

import android.view.View
import app.view.debounce.ViewUtils
import com.hd.trans.framework.dialog.RenameDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class RenameClickListener(val dialog: RenameDialog) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        dialog.dismiss()
        // The text is passed untrimmed, even though InputTextWatcher checks a trimmed copy.
        dialog.callback?.invoke(dialog.dataBinding.etContent.text.toString())
        ViewUtils.hideKeyboard(dialog.dataBinding.etContent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
