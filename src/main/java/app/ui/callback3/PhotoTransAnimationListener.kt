/*
 * Animation listener for the photo translation screen. When the swap animation ends, it exchanges
 * the source and target languages by mapping each one through the provider's conversion tables
 * into the other's type.
 */
package app.ui.callback3

import android.view.animation.Animation
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.ui.fragment.PhotoTransFragment

class PhotoTransAnimationListener(
    val fragment: PhotoTransFragment
) : Animation.AnimationListener {

    // Swaps the source and target languages once the swap animation has ended.
    override fun onAnimationEnd(animation: Animation) {
        val currentLang = fragment.viewModel
            .startLangData
            .value

        // The current target is converted to a source type; a null value or a missing map entry
        // falls back to RCLangType.CHN_.
        val lang = UIDataProvider
            .transLangToLangMap()
            .get(fragment.viewModel.endLangData.value)
            ?: RCLangType.CHN_

        // The old source was read before setStartLang runs below, so the new target comes from it;
        // a missing mapping falls back to RCTranLangType.EN.
        val transLang = UIDataProvider
            .langToTranLangMap()
            .get(currentLang)
            ?: RCTranLangType.EN

        fragment.viewModel.setStartLang(lang)
        fragment.viewModel.setEndLang(transLang)
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
