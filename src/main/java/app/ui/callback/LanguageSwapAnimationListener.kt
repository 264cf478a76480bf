/*
 * When the swap animation ends, exchanges the source and target languages, saves both names as the
 * file translation preferences, and calls translate again.
 */
package app.ui.callback

import android.view.animation.Animation
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.activity.TextFileTranResultActivity

class LanguageSwapAnimationListener(val activity: TextFileTranResultActivity) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {//交换源语言和目标语言
        // The old source is kept first because setLanguageFrom replaces languageFrom before it is
        // copied into the target.
        val from = activity.mDataModel.languageFrom.value
        activity.mDataModel.setLanguageFrom(activity.mDataModel.languageTo.value)
        activity.mDataModel.setLanguageTo(from)
        val preference = PreferenceMgr.getInstance().translatePreference
        // The names are read after the swap, so the preferences store the new pair. A null
        // language saves a null name.
        preference.saveFileFromLanguage(activity.mDataModel.languageFrom.value?.name)
        preference.saveFileToLanguage(activity.mDataModel.languageTo.value?.name)
        animation?.let {
            it.cancel()
        }
        activity.translate(null)//语言交换后需要再次调用翻译接口
    }
}
