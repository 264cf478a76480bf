/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained through it are shared
 * with the activity rather than scoped to the fragment.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PhotoTransResultFragmentActivityViewModels1(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
