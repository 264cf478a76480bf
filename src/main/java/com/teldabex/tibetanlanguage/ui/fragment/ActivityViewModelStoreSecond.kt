/*
 * Returns a ViewModelStore through the same CommonUtils.getViewModelStore call as
 * ActivityViewModelStoreFirst.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import app.common.util.util.CommonUtils

internal class ActivityViewModelStoreSecond(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Each call performs a fresh lookup.
        return CommonUtils.getViewModelStore(fragment, "requireActivity()", "requireActivity().viewModelStore")
    }
}
