/*
 * Shows the chosen target language's name in the toLanguage view and stores its value as the tag.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCTranLangType

class PhotoTransResultFragmentInitView14(
    private val fragment: PhotoTransResultFragment
) : (RCTranLangType) -> Unit {
    override fun invoke(langType: RCTranLangType) {
        fragment.toLanguage.setText(fragment.resources.getString(langType.nameRes))
        fragment.toLanguage.setTag(langType.value)
    }
}
