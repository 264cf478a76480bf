package feature.translate.text.ui.handler

import android.view.View
import app.ocr.util.setVisible
import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity

/** Closes the VIP banner of the text translation screen. */
class CloseBannerClickListener(private val activity: TextTranslateActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.dataBinding.banner.setVisible(false)
    }
}
