package app.ui.callback

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.ui.activity.PictureTransResultActivity

/** Null values are ignored; the swap icon follows the new target before its name is shown. */
class ToLanguageObserver3(private val activity: PictureTransResultActivity) : Observer<HuDunLanguage?> {
    override fun onChanged(value: HuDunLanguage?) {
        if (value != null) {
            activity.updateSwitchIcon(value)
            activity.getBinding().n.text = value.name
        }
    }
}
