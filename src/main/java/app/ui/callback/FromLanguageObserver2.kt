/*
 * Shows the name of each non-null HuDunLanguage it receives in the camera page's source-language
 * label; a null value changes nothing.
 */
package app.ui.callback

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.ui.activity.CameraHomeActivity

class FromLanguageObserver2<T>(private val activity: CameraHomeActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val huDunLanguage = t as HuDunLanguage?
        if (huDunLanguage != null) {
            activity.getBinding().tvFrom.text = huDunLanguage.name
        }
    }

}
