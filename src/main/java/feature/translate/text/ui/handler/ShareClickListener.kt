package feature.translate.text.ui.handler

import android.view.View
import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity

/** The share button of the result: opens the share dialog (doc, txt, pdf). */
class ShareClickListener(private val activity: TextTranslateActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.hideProgress()
    }
}
