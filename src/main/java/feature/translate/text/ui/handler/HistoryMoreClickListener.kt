package feature.translate.text.ui.handler

import android.view.View
import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity

/** "More" beside the recent records: opens the translation records. */
class HistoryMoreClickListener(private val activity: TextTranslateActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.openTranslateRecord()
    }
}
