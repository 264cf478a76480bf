package com.teldabex.tibetanlanguage.ui.fragment

import app.network.api.OcrRepository
import app.network.api.OcrService
import com.teldabex.tibetanlanguage.ui.viewmodel.PDFViewModel

/**
 * @description PDF预览ViewModel
 */
class PDFPreviewViewModel(
     mLocalRepository: OcrRepository,
     mOcrRepository: OcrService,
) : PDFViewModel(mLocalRepository, mOcrRepository) {

}
