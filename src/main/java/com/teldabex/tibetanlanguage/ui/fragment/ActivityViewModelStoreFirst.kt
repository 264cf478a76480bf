/*
 * Supplies a ViewModelStore for the given fragment when invoked, by delegating to
 * CommonUtils.getViewModelStore.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import app.common.util.util.CommonUtils

internal class ActivityViewModelStoreFirst(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store is looked up again on each invocation.
        return CommonUtils.getViewModelStore(fragment, "requireActivity()", "requireActivity().viewModelStore")
    }
}
