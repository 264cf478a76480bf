/*
 * Handles clicks on the home banner inside PhraseTransFragment. Position 2 opens the
 * simultaneous-translation route, but only when the fragment has a component context. Any other
 * position records the entry source and a tracking event, then opens the VIP cashier with an event
 * path.
 */
package app.ui.callback3

import app.util.PendingTexts
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService
import com.teldabex.tibetanlanguage.ui.view.banner.HomeBanner

class PhraseTabListener(
    val fragment: PhraseTransFragment
) : HomeBanner.OnItemClickListener {
    override fun onItemClick(position: Int) {
        when (position) {
            // Without a context the click is silently ignored.
            2 -> fragment.componentContext?.also { ctx ->
                Router.build("/app/simulTransNew")
                    .withString("KEY_FRAGMENT_NAME", "/app/simulTrans")
                    .navigation(ctx)
            }

            else -> {
                PendingTexts.entrySource = "首页"
                SensorsEventTracker.trackEvent("首页", eventName = "首页banner")
                // Requires the fragment's activity to be present, or this line throws.
                val activity = fragment.betterActivity!!
                // Join the event path segments with "-"
                val paths = listOf("首页banner").toTypedArray()
                val builder = StringBuilder()
                for (path in paths) {
                    builder.append(path).append("-")
                }
                // Dropping the last character removes the trailing separator. With the single
                // segment here, the event is just "首页banner".
                val event = builder.toString().substring(0, builder.length - 1)
                RouterUtils.openVipCashier(activity, event)
            }
        }
    }
}
