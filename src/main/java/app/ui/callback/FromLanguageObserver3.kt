/*
 * Writes the name of each observed language as the text of field m of the result screen's binding;
 * a null value leaves it unchanged.
 */
package app.ui.callback

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.ui.activity.PictureTransResultActivity

class FromLanguageObserver3(private val activity: PictureTransResultActivity) : Observer<HuDunLanguage?> {
    override fun onChanged(value: HuDunLanguage?) {
        if (value != null) {
            activity.getBinding().m.text = value.name
        }
    }
}
