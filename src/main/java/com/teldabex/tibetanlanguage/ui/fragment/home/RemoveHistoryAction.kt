/*
 * Removes one term from the stored search history, saves only when the term was present, and then
 * always reloads owner from the stored list.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import app.settings.AppPreferences
import app.home.adapter.SearchHistoryVm

class RemoveHistoryAction(
    private val data: String,
    private val owner: SearchHistoryVm
) : () -> Unit {

    override fun invoke() {
        val shared = AppPreferences
        val historyList = shared.searchHistory

        if (historyList.remove(data)) {
            shared.searchHistory = historyList
        }

        owner.setData(shared.searchHistory)
    }
}
