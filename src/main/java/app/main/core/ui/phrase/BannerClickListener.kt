package app.main.core.ui.phrase

import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment
import com.teldabex.tibetanlanguage.ui.view.banner.HomeBanner

/** A tap on the phrase screen's VIP banner opens the cashier. */
class BannerClickListener(private val fragment: PhraseTransFragment) : HomeBanner.OnItemClickListener {
    override fun onItemClick(position: Int) {
        RouterUtils.openVipCashier(fragment.requireBetterActivity(), "藏语常用语-banner")
    }
}
