package app.ocr.main.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.PopupWindowCompat
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.R
import kotlinx.coroutines.delay

/** The result page's tip that the pages turn by swiping; shown once, under the words pager. */
class NextPagePop(activity: Activity) : PopupWindow(
    TextView(activity).apply { setText(R.string.ocrresult_next_page_tip) },
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    suspend fun show(anchor: View) {
        // The short wait lets the anchor be measured first.
        delay(50)
        if (!AppPreferences.showScrollTipOfContentList) {
            AppPreferences.showScrollTipOfContentList = true
            PopupWindowCompat.showAsDropDown(this, anchor, 0, -anchor.measuredHeight / 2, Gravity.END)
        }
    }
}
