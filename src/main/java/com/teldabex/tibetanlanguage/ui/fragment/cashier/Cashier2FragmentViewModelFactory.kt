/*
 * Supplies the host activity's default view-model factory, looked up again on each invoke;
 * requireActivity throws if the fragment is detached.
 */
package com.teldabex.tibetanlanguage.ui.fragment.cashier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class Cashier2FragmentViewModelFactory(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
