/*
 * Supplies the host activity's ViewModelStore, so view models are shared with the activity, and
 * throws when the fragment is detached.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RCPdfImagePreViewFragmentViewModelStore(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
