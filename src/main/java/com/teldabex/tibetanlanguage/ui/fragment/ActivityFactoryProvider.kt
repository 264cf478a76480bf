/*
 * Supplies a view-model factory on demand: each invoke returns what
 * CommonUtils.getViewModelFactory gives for the wrapped fragment and two fixed strings.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import app.common.util.util.CommonUtils

class ActivityFactoryProvider(
    private val fragment: Fragment
) : () -> Any? {

    override fun invoke(): Any {
        return CommonUtils.getViewModelFactory(
            fragment,
            "requireActivity()", "requireActivity().defaultViewModelProviderFactory"
        )
    }

}
