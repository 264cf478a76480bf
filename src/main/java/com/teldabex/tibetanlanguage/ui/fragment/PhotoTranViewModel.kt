/*
 * Holds the chosen source and target languages for photo translation, writing each choice to
 * AppPreferences before publishing it through LiveData for the screen to observe.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.settings.AppPreferences
import app.network.api.OcrRepository
import app.network.api.OcrService
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.garsalix.frame.base.BaseViewModel

class PhotoTranViewModel(
    mLocalRepository: OcrRepository,
    mOcrRepository: OcrService
) : BaseViewModel() {
    private var localRepository: OcrRepository = mLocalRepository
    private var ocrRepository: OcrService = mOcrRepository

    private var startLang = MutableLiveData<RCLangType>()
    var startLangData: LiveData<RCLangType> = startLang

    private var endLang = MutableLiveData<RCTranLangType>()
    val endLangData: LiveData<RCTranLangType> = endLang

    /**
     * Persisting first means the preference already holds the new value when observers run,
     * because assigning value notifies them synchronously on the main thread.
     */
    fun setStartLang(start: RCLangType) {
        AppPreferences.langType = start
        startLang.value = start
    }
    fun setEndLang(end: RCTranLangType) {
        AppPreferences.tranLangType = end
        endLang.value = end
    }
}
