/*
 * Holds an OcrRepository in a mutable property and adds nothing else to BaseViewModel.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.network.api.OcrRepository
import com.garsalix.frame.base.BaseViewModel

class CropImageViewModel(var mLocalRepository: OcrRepository) : BaseViewModel() {
}
