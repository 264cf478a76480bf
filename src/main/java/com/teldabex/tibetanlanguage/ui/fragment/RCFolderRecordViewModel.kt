package com.teldabex.tibetanlanguage.ui.fragment

import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel

/** The record view model of the folder page (RCFolderFragment, `/app/idPage`). */
class RCFolderRecordViewModel(mLocalRepository: OcrRepository) : RecordViewModel(mLocalRepository)
