/*
 * Click handler for a rating dialog's confirm button. It sets AppPreferences.lastUpdated to a time
 * ten years ahead and reads the RatingBar held in the Ref wrapper. It then passes the whole-star
 * rating to the picker's listener, closes the dialog and reports the click to Sensors analytics.
 */
package app.ui.dialog

import android.app.Dialog
import android.view.View
import android.widget.RatingBar
import app.settings.AppPreferences
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class RatingConfirmListener(
    val ragingBar: Ref.ObjectRef<RatingBar?>, val dialogType: OptionPicker, val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Store a time ten years from now
        val calendarInstance: Calendar = Calendar.getInstance()
        calendarInstance.setTimeInMillis(System.currentTimeMillis())
        calendarInstance.add(Calendar.YEAR, 10)
        val dateTime: Date? = calendarInstance.getTime()
        val timestamp: Long = dateTime!!.getTime()
        AppPreferences.lastUpdated = timestamp
        // toInt truncates, so 3.5 stars becomes 3. The ref's element must be set before a click.
        val rateValue: Int = ragingBar.element!!.getRating().toInt()
        this.dialogType.listener?.onOptionSelected(rateValue)
        this.dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
