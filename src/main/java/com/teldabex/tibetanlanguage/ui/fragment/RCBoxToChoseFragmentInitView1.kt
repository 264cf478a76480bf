package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.BoxImageBinding
import app.ui.callback3.OcrResultFragment
import kotlinx.coroutines.delay

// Waits briefly, then marks every recognized word as selected and refreshes the box view.
suspend fun OcrResultFragment.initViewDelay(dataBinding: BoxImageBinding) {
    delay(250L)
    ocrResultBean.wordsPosition?.forEach { position ->
        position.selected = true
    }
    // Runs only after every flag is set, so all words draw as selected.
    dataBinding.boxImageView.setUp(ocrResultBean)
}
