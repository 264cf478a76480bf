/*
 * Holds the source and target translation languages as lazily created LiveData. Both the getters
 * and the setters create the holder on first use, so an observer taken from languageFrom or
 * languageTo and a later setter call share one instance, whichever comes first.
 */
package app.ui.callback3

import androidx.lifecycle.MutableLiveData
import com.garsalix.frame.base.BaseViewModel
import com.hd.trans.db.bean.HuDunLanguage

class TranslateLanguageViewModel : BaseViewModel(){

    private var languageFromData: MutableLiveData<HuDunLanguage>? = null

    val languageFrom: MutableLiveData<HuDunLanguage>
    get() {
        if (languageFromData == null){
            languageFromData = MutableLiveData()
        }
        return languageFromData!!
    }

    private var languageToData: MutableLiveData<HuDunLanguage>? = null

    val languageTo: MutableLiveData<HuDunLanguage>
        get() {
            if (languageToData == null){
                languageToData = MutableLiveData<HuDunLanguage>()
            }
            return languageToData!!
        }

    fun setLanguageFrom(item: HuDunLanguage) {
        if (languageFromData == null){
            languageFromData = MutableLiveData<HuDunLanguage>()
        }
        // LiveData.setValue is synchronous and must run on the main thread; calling it from
        // another thread throws.
        languageFromData!!.setValue(item)
    }

    fun setLanguageTo(item: HuDunLanguage) {
        if (languageToData == null){
            languageToData = MutableLiveData<HuDunLanguage>()
        }
        languageToData!!.setValue(item)
    }
}
