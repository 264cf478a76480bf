/*
 * Callback type taking a record count, as built by createRecordCountObserver.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

internal typealias RecordCountObserver = (Int) -> Unit
