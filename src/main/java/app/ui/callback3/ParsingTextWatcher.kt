/*
 * Watches an input of SimulTransFragment and switches its controls after each change. Text that is
 * empty or only whitespace disables the expand hint and shows the action row. Any other text hides
 * the actions and enables the hint. Only onTextChanged does any work.
 */
package app.ui.callback3

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ocr.util.setVisibleState

class ParsingTextWatcher(
    private val fragment: SimulTransFragment
) : TextWatcher {

    /**
     * 文本变化后的回调函数
     * @param str 变化后的文本内容
     * @param start 变化的起始位置
     * @param before 被变化的文本长度
     * @param count 新文本的长度
     */
    override fun onTextChanged(str: CharSequence, start: Int, before: Int, count: Int) {
        val charSequence = str.toString()
        var firstPosition = 0
        var lastPosition = charSequence.length - 1
        var isFind = false

        // Trims from both ends: for "  ab " the front stops at 2 and the back at 3, leaving "ab".
        // For "   " the front passes the back and the slice is empty.
        while (firstPosition <= lastPosition) {
            // Checks the front until a non-space is found, then the back; ' ' and every control
            // character below it count as space.
            val isSpace = charSequence[if (!isFind) firstPosition else lastPosition] <= ' '

            if (!isFind) {
                if (!isSpace) {
                    isFind = true
                } else {
                    firstPosition += 1
                }
            } else {
                if (!isSpace) break
                lastPosition -= 1
            }
        }

        if (TextUtils.isEmpty(
                charSequence.subSequence(firstPosition, lastPosition + 1).toString()
            )
        ) {
            fragment.mDataBinding.imgExpandHint.isEnabled = false
            fragment.mDataBinding.layoutActions.setVisibleState(true)
        } else {
            fragment.mDataBinding.layoutActions.setVisibleState(false)
            fragment.mDataBinding.imgExpandHint.isEnabled = true
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
}
