package com.teldabex.tibetanlanguage.ui.fragment

import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ocr.viewmodel.OcrViewModel

/**
 * Passes both arguments straight to OcrViewModel and adds no members.
 */
class CropMoreViewModel(mLocalRepository: OcrRepository, mOcrRepository: OcrService) :
    OcrViewModel(mLocalRepository, mOcrRepository) {
}
