/*
 * Receives text loaded from a record's file, shows it in the translated-text field and then posts
 * OcrResultTranslateTask on the root view. The task runs only after the text is set.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.PhotoTransResultBinding
import app.ui.callback3.OcrResultTranslateTask

class PhotoTransResultFragmentInitData1(
    private val fragment: PhotoTransResultFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        val index = PhotoTransResultFragment.INITIAL_INDEX
        (fragment.binding as PhotoTransResultBinding).translatedText.setText(text)

        (fragment.binding as PhotoTransResultBinding).root.post(OcrResultTranslateTask(fragment))
    }
}
