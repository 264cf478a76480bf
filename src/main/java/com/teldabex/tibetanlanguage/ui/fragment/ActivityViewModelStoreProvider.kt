/*
 * Produces a ViewModelStore for the given fragment by delegating to CommonUtils.getViewModelStore.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import app.common.util.util.CommonUtils

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    /**
     * Each invocation repeats the lookup, and no store is kept in this class.
     */
    override fun invoke(): ViewModelStore {
        return CommonUtils.getViewModelStore(
            fragment,
            "requireActivity()",
            "requireActivity().viewModelStore"
        )
    }
}
