/*
 * A BaseViewModel that only holds an OcrService; its body is empty.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.network.api.OcrService
import com.garsalix.frame.base.BaseViewModel

class TestViewModule(val mOcrRepository: OcrService) : BaseViewModel()
