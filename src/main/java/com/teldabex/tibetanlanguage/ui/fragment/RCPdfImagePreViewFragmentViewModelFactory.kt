/*
 * Supplies the host activity's default ViewModel factory for activity-scoped view models, and
 * requireActivity throws when the fragment is detached.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RCPdfImagePreViewFragmentViewModelFactory(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
