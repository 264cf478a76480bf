/*
 * Callback that writes the given text into the fragment's search editor field, replacing its
 * previous contents.
 */
package com.teldabex.tibetanlanguage.ui.fragment

internal class RCTranslationResultFragmentInitTranslateContent11(
    private val fragment: RCTranslationResultFragment
) : Function1<String, Unit> {
    override fun invoke(text: String) {

        fragment.binding.medEditSearch.setText(text)
    }
}
