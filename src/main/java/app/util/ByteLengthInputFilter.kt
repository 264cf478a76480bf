/*
 * Limits the text in a view using this InputFilter to maxBytes bytes. Each char counts 1 byte
 * below code 128, 2 bytes below 2048 and 3 bytes otherwise. filter sizes the new text and the kept
 * old text, then keeps, drops or cuts the new text.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned

class ByteLengthInputFilter(private val maxBytes: Int) : InputFilter {

    // source  新输入的字符串
    // start   新输入的字符串起始下标
    // end     新输入的字符串终点下标（不含）
    // dest    输入之前文本框内容
    // dstart  dest中被替换区间的起始下标
    // dend    dest中被替换区间的终点下标（不含）
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 获取即将输入字符的字节长度
        var inputBytes = 0
        for (i in start..<end) {
            val charcter = source.get(i)
            inputBytes += if (charcter.code < 128) {
                1
            } else if (charcter.code >= 2048) {
                3
            } else {
                2
            }
        }
        // 获取原内容的字节长度
        var outputBytes = 0
        for (j in 0..<dest.length) {
            // Chars in [dstart, dend) are about to be replaced, so they do not count toward the
            // kept size.
            if (j >= dstart && j < dend) {
                continue
            }
            val charcter = dest.get(j)
            outputBytes += if (charcter.code < 128) {
                1
            } else if (charcter.code < 2048) {
                2
            } else {
                3
            }
        }
        // source的最大长度，总上限为maxBytes字节
        val max = maxBytes - outputBytes
        // Returning an empty string drops the whole input, while returning null below keeps it
        // unchanged.
        if (max <= 0) {
            return ""
        }
        // 剩余字节数足够，不处理
        if (max >= inputBytes) {
            return null
        }
        // 截取新字符，只保留不超过剩余字节数的部分
        var length = max
        var bytes = 0
        for (i in start..<end) {
            val charcter = source.get(i)
            if (charcter.code < 128) {
                bytes++
            } else if (charcter.code < 2048) {
                bytes += 2
            } else {
                bytes += 3
            }
            // length holds the index of the char that pushed bytes past max, and subSequence
            // excludes it. With max 4 and "中文", bytes reach 6 at index 1, so only "中" is kept.
            length = i
            if (bytes > max) {
                break
            }
        }
        return source.subSequence(start, length)
    }
}
