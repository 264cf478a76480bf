/*
 * Progress callback that posts each reported Number to mutableProgress after toInt, so 42.7
 * becomes 42.
 */
package com.teldabex.tibetanlanguage.ui.fragment

internal class QuickTransformOcrResultList(
    private val model: QuickTransformFragment.QuickTransformViewModel
) : (Number) -> Unit {
    override fun invoke(value: Number) {
        model.mutableProgress.postValue(value.toInt())
    }
}
