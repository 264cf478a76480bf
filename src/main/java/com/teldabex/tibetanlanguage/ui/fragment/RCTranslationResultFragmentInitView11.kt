/*
 * Callback that shows the name of the chosen language in the page's language label, replacing its
 * previous text.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.MediaPageBinding

import com.hd.trans.db.bean.HuDunLanguage

internal class RCTranslationResultFragmentInitView11(
    private val binding: MediaPageBinding
) : Function1<HuDunLanguage, Unit> {
    override fun invoke(language: HuDunLanguage) {

        binding.languageNameText.setText(language.name)
    }
}
