/*
 * Callback that puts text read from a file into the source editor, then posts a translation task
 * on the root view.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.TranslateContentTask

internal class RCTranslationResultFragmentInitData1(
    private val fragment: RCTranslationResultFragment
) : Function1<String, Unit> {
    override fun invoke(text: String) {

        fragment.binding.medEditNull.setText(text)
        fragment.binding.root.post(TranslateContentTask(fragment))
    }
}
