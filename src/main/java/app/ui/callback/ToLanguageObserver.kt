/*
 * Shows the target language name in tvTo whenever the observed value changes. A null value leaves
 * the label as it was.
 */
package app.ui.callback

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.ui.activity.TextFileTranResultActivity

class ToLanguageObserver<T>(val activity: TextFileTranResultActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val language = t as HuDunLanguage?
        language?.let {
            activity.mDataBinding.tvTo.text = it.name
        }
    }
}
