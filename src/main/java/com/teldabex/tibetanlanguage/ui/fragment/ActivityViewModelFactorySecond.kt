/*
 * Builds a ViewModelProvider.Factory from the fragment using the same
 * CommonUtils.getViewModelFactory call and arguments as ActivityViewModelFactoryFirst.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.util.util.CommonUtils

internal class ActivityViewModelFactorySecond(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The two string arguments are passed exactly as written.
        return CommonUtils.getViewModelFactory(fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory")
    }
}
