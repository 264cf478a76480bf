/*
 * Callback that writes a language's name into the first label of the media page binding.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.MediaPageBinding

import com.hd.trans.db.bean.HuDunLanguage

internal class RCTranslationResultFragmentInitView12(
    private val binding: MediaPageBinding
) : Function1<HuDunLanguage, Unit> {
    override fun invoke(language: HuDunLanguage) {

        binding.labelOne.setText(language.name)
    }
}
