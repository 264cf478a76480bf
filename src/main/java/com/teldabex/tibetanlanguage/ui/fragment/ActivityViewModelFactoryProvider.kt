/*
 * Produces a ViewModelProvider.Factory for the given fragment by delegating to
 * CommonUtils.getViewModelFactory.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.util.util.CommonUtils

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Nothing is cached here, so every invocation calls CommonUtils again with the same fragment
     * and strings.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return CommonUtils.getViewModelFactory(
            fragment,
            "requireActivity()",
            "requireActivity().defaultViewModelProviderFactory"
        )
    }
}
