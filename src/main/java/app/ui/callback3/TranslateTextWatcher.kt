/*
 * Reacts to each edit of the translation input: it resets the owner's translate state to 0, shows
 * three views only while the text is non-empty, then has the owner animate its button.
 */
package app.ui.callback3

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import app.ocr.util.setVisible
import app.ui.binding.HomeBinding

class TranslateTextWatcher(val owner: TextTranslateFragment, val binding: HomeBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // 文本变化后把翻译状态重置为 0
        val state = owner.homeTextModel!!.translateState.value
        // The write happens only for a null or non-zero state, so an existing 0 is not set again.
        if (state == null || state != 0) {
            owner.homeTextModel!!.translateState.value = 0
        }
        binding.lyTranslateOp.setVisible(!TextUtils.isEmpty(s.toString()))
        binding.llAfterTitle.setVisible(!TextUtils.isEmpty(s.toString()))
        binding.lineView.setVisible(!TextUtils.isEmpty(s.toString()))
        owner.animateButton(true)
    }
}
