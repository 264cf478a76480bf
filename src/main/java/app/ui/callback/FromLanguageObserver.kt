/*
 * Shows the source language name in tvFrom whenever the observed value changes. A null value
 * leaves the label unchanged.
 */
package app.ui.callback

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.ui.activity.TextFileTranResultActivity

class FromLanguageObserver<T>(val activity: TextFileTranResultActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val language = t as HuDunLanguage?
        language?.let {
            activity.mDataBinding.tvFrom.text = it.name
        }
    }
}
