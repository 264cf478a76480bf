package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        // Activity-scoped store; requireActivity throws if invoked while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
