/*
 * Declares a view model for pages that adds nothing to RecordViewModel.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel

class PagesViewModel(localRepository: OcrRepository) : RecordViewModel(localRepository) {



}
