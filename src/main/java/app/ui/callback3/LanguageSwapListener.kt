/*
 * Swaps the source and target translation languages once a swap animation finishes. Both current
 * values are read before either is written, so the second setter still receives the original
 * source. Each new value is also saved by name through PreferenceMgr so the file-translation
 * choice persists. Both live-data values must be non-null when the animation ends.
 */
package app.ui.callback3

import android.view.animation.Animation
import com.teldabex.tibetanlanguage.ui.fragment.UploadDocumentFragment
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.network.PreferenceMgr

class LanguageSwapListener(val fragment: UploadDocumentFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // 保存切换之前的语言
        val sourceLanguage: HuDunLanguage? = fragment.languageViewModel.languageFrom.value
        val targetLanguage: HuDunLanguage? = fragment.languageViewModel.languageTo.value

        fragment.languageViewModel.setLanguageFrom(targetLanguage!!)
        PreferenceMgr.getInstance().translatePreference
            .saveFileFromLanguage(targetLanguage.name)

        fragment.languageViewModel.setLanguageTo(sourceLanguage!!)
        PreferenceMgr.getInstance().translatePreference
            .saveFileToLanguage(sourceLanguage.name)
        // The animation is cancelled once the swap is done.
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {

    }

}
