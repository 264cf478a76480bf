/*
 * Yields the host activity's ViewModelStore on invoke, letting fragments share view models that
 * outlive them.
 */
package com.teldabex.tibetanlanguage.ui.fragment.cashier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class Cashier2FragmentViewModelStore(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
