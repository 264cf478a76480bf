/*
 * Opens a placed sign for editing: it calls placeSignOnPage and marks the sign as selected. When
 * the sign's page has a view, it loads a copy into the sign view with the matrix moved down by
 * that view's top.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.graphics.Matrix
import app.ui.callback3.SignProgressShowRunnable

class SignPositionAction(private val fragment: RCSetSignFragment) : (RCSetSignFragment.IndexedSign) -> Unit {
    override fun invoke(sign: RCSetSignFragment.IndexedSign) {
        fragment.placeSignOnPage()
        fragment.selectedSign = sign
        val pageIndex = sign.pageIndex
        val data = sign.sign
        val view = fragment.pdfLayoutManager.findViewByPosition(pageIndex)
        // findViewByPosition returns null for a page with no laid-out view, and then only
        // selectedSign changes.
        if (view != null) {
            // Shift the stored page-relative matrix by the page view's top offset
            with(Matrix()) {
                setValues(data.floatArray)
                postTranslate(0f, view.top.toFloat())
                val newFloatArray = FloatArray(9)
                getValues(newFloatArray)
                // copy gets a fresh array, so the stored sign's matrix stays page-relative.
                data.copy(floatArray = newFloatArray)
            }.let {
                fragment.mDataBinding.signView.setData(it)
                fragment.mDataBinding.signView.setInEdit(true)
                fragment.mDataBinding.signView.postDelayed(SignProgressShowRunnable(fragment), 20)
            }
        }
    }
}
