package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import app.network.api.OcrService
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCShareBean
import com.teldabex.tibetanlanguage.model.bean.RCShareType
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.garsalix.frame.base.BaseViewModel
import kotlinx.coroutines.launch

class OCRResultViewModel(
    private val ocrRepository: OcrRepository,
    private val ocrService: OcrService
) : BaseViewModel() {

    val shareData = MutableLiveData<RCShareBean>()
    val shareResult: LiveData<RCShareBean>
        get() = shareData

    /**
     * 分享到指定渠道
     */
    fun shareToPath(name: String, type: RCShareType, content: String?, fileType: String) {
        viewModelScope.launch {
            executeRequest(true) {
                shareData.value = ocrRepository.createShare(name, type, content ?: "", fileType)
            }
        }
    }

    fun shareToPic(bean: RCOcrRecordBean, type: RCShareType) {
        viewModelScope.launch {
            executeRequest(true) {
                val name = FileUtils.getShareFileName(".jpg")
                // The file name is made before the call and carries a .jpg extension. The returned
                // path, not the name, is what gets shared.
                val path = ocrRepository.extractRecordText(bean, name)
                shareData.value = RCShareBean(type, path)
            }
        }
    }

    fun upDateSQL(bean: RCOcrRecordBean, block: () -> Unit) {
        viewModelScope.launch {
            executeRequest {
                val ocrList = bean.ocrResult
                // The spread passes every entry of ocrResult as a vararg; an empty list passes
                // none.
                ocrRepository.saveRecordWithResults(bean, false, false,
                    *ocrList.toTypedArray()
                )
                // Runs only after the save returns; if the save throws, block is skipped.
                block()
            }
        }
    }
}
