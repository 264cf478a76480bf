/*
 * Supplies the hosting activity's default ViewModel factory, pairing with
 * PhotoTransResultFragmentActivityViewModels1 so activity-scoped view models get the activity's
 * factory.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PhotoTransResultFragmentActivityViewModels2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
