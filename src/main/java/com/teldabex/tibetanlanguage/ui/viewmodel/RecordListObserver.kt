/*
 * Callback type receiving a loaded record list, as produced by createRecordListObserver.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

internal typealias RecordListObserver = (List<RCOcrRecordBean>) -> Unit
