/*
 * Supplies the host activity's default ViewModel factory on demand, so ViewModels built with it
 * are scoped to the activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment.cashier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Activity 级 ViewModelFactory 提供者。
 */
internal class ActivityFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
