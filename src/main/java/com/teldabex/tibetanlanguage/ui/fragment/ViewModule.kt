/*
 * Passes both repositories unchanged to OcrViewModel and adds no members of its own.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ocr.viewmodel.OcrViewModel

class ViewModule(
    mLocalRepository: OcrRepository,
    mOcrRepository: OcrService,
) : OcrViewModel(mLocalRepository, mOcrRepository)
