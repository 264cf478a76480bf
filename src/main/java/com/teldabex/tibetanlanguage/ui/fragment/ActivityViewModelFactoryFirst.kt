/*
 * Supplies a ViewModelProvider.Factory for the given fragment; as a function type, an instance is
 * called like a no-argument lambda.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.util.util.CommonUtils

internal class ActivityViewModelFactoryFirst(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Delegation happens on every call, and nothing is cached here.
        return CommonUtils.getViewModelFactory(fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory")
    }
}
