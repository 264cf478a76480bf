/*
 * Ticket view model that only passes its OcrRepository to RecordViewModel.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel

class TicketViewModel(private val localRepository: OcrRepository) : RecordViewModel(localRepository)
