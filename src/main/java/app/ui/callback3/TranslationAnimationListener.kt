package app.ui.callback3

import android.view.animation.Animation
import com.teldabex.tibetanlanguage.ui.fragment.TranslationResultDialog

class TranslationAnimationListener(
    private val dialog: TranslationResultDialog
) : Animation.AnimationListener {

    /**
     * 动画结束后的回调函数
     * @param animation 动画对象
     */
    override fun onAnimationEnd(animation: Animation) {
        // Both values are read before either change call, so source and target swap. A null value
        // leaves that language, and the record field for it, unchanged.
        val translateLang = dialog.transViewModel.sourceLangData.value
        val tranLang = dialog.transViewModel.targetLangData.value

        if (tranLang != null) {
            dialog.transViewModel.setSourceLangType(tranLang)
            // firstResult must be non-null here, or the !! throws.
            dialog.recordBean.firstResult!!.tranLangType = tranLang
        }

        if (translateLang != null) {
            dialog.transViewModel.setTargetLangType(translateLang)
            dialog.recordBean.firstResult!!.translateLangType = translateLang
        }

        animation.cancel()
        // Runs after the record fields are set, so it sees the new languages.
        dialog.translateText()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
