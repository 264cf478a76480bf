/*
 * For each non-null HuDunLanguage, first calls the camera page's onLanguageToChanged, then shows
 * the language name in the target label; null is ignored.
 */
package app.ui.callback

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.ui.activity.CameraHomeActivity

class ToLanguageObserver2<T>(private val activity: CameraHomeActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val hudunLanguage = t as HuDunLanguage?
        if (hudunLanguage != null) {
            activity.onLanguageToChanged(hudunLanguage)
            val binding = activity.getBinding()
            binding.tvTo.text = hudunLanguage.name
        }
    }
}
