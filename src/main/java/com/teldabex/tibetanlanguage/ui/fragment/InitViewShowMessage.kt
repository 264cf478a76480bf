/*
 * Toasts the permission-not-allowed string; the Boolean argument is ignored, so every call shows
 * the toast.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.R

internal class InitViewShowMessage(private val fragment: RCTranslationResultFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val message = R.string.runtime_permission_not_allow
        fragment.toast.show(message)
    }
}
