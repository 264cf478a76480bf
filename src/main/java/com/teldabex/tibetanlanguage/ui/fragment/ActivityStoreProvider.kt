/*
 * Supplies a view-model store on demand: each invoke returns CommonUtils.getViewModelStore's
 * result for the wrapped fragment and two fixed strings.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import app.common.util.util.CommonUtils

class ActivityStoreProvider(
    private val fragment: Fragment
) : () -> Any? {
    override fun invoke(): Any {
        return CommonUtils.getViewModelStore(
            fragment,
            "requireActivity()",
            "requireActivity().viewModelStore"
        )
    }

}
