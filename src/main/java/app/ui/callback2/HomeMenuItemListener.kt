/*
 * Handles the option picked in the rating prompt. Option 5 opens this package's store page, and
 * any other value opens a feedback web page through the router. Each branch records its own
 * tracking event before it acts.
 */
package app.ui.callback2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.ocr.viewmodel.AppContextHolder
import app.ui.dialog.OptionPicker
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.activity.HomeFragment
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

class HomeMenuItemListener(
    private val fragment: HomeFragment
) : OptionPicker.OnOptionSelectedListener {
    override fun onOptionSelected(option: Int) {
        if (option == 5) {
            // 五星好评
            SensorsEventTracker.instance.trackClickDefaults("邀请评价", subEventName = "五星")
            val context = fragment.requireContext()
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.teldabex.tibetanlanguage")
                )
                // Checking resolveActivity first shows the toast instead of launching when no app
                // handles the store link; the catch covers a launch that still fails.
                if (intent.resolveActivity(context.packageManager) != null) {
                    // Assignment replaces any flags the intent already had rather than adding to
                    // them.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else {
                    AppContextHolder.showToast(
                        context.getString(R.string.s_ve_38)
                    )
                }
            } catch (_: ActivityNotFoundException) {
                AppContextHolder.showToast(
                    context.getString(R.string.s_ve_38)
                )
            }
        } else {
            // 五星以下
            SensorsEventTracker.instance.trackClickDefaults("邀请评价", subEventName = "五星以下")
            // Navigation starts from the context held by AppContextHolder rather than the
            // fragment's, passing the form URL, a title string resource id and an empty title as
            // extras.
            val application = AppContextHolder.getContext()
            // Opens the feedback form in the in-app suggestion page
            Router.build("/app/Suggestion")
                .withString("url", "https://jinshuju.net/f/9Xd6uu")
                .withInt("paramTwo", R.string.title_suggestion)
                .withString("title", "")
                .navigation(application)
        }
    }
}
