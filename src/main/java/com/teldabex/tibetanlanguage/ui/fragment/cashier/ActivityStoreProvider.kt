/*
 * Returns the host activity's ViewModelStore, so fragments using it share activity-scoped
 * ViewModels.
 */
package com.teldabex.tibetanlanguage.ui.fragment.cashier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Activity 级 ViewModelStore 提供者。
 */
internal class ActivityStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Call only while the fragment is attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
