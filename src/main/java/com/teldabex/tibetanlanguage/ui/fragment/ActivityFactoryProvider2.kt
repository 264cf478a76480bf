/*
 * When invoked, returns the host activity's default ViewModel factory, for view models the
 * activity owns.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider2(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // This fails with an exception before the fragment is attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
