/*
 * Posts each reported Int progress value to the view model's progress LiveData.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class OcrResultListCallback(private val viewModel: QuickTransformFileFragment.QuickTransformViewModel) :
    (Int) -> Unit {
    override fun invoke(progress: Int) {
        viewModel.progress.postValue(progress)
    }
}
