package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Shares the host activity's store; throws if the fragment is detached.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
