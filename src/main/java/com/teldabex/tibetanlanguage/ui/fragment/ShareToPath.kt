/*
 * Builds a share item from the given content, name, share type and file type through
 * localRepository2, then publishes it to shareData; null content leaves shareData unchanged.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.viewModelScope
import com.teldabex.tibetanlanguage.model.bean.RCShareType
import com.garsalix.frame.base.ToastType
import kotlinx.coroutines.launch

fun OCRResultViewModel.shareToPath(
    content: String?,
    name: String,
    type: RCShareType,
    fileType: String
) {
    viewModelScope.launch {
        executeRequest(true, ToastType.NONE) {
            content?.let {
                val temp = localRepository2.createShare(name, type, content, fileType)
                shareData.value = temp
            }
        }
    }
}
