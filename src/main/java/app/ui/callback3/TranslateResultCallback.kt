/*
 * Receives a translation result for the simultaneous-translation screen, appends it to the
 * fragment's target and source sections, and rebuilds the result text shown in the binding.
 * Section titles gain the target language and contents gain the translation with line breaks
 * removed. On failure it shows a single reused toast.
 */
package app.ui.callback3

import android.text.TextUtils
import android.widget.Toast
import app.ui.binding.ProfileBinding
import com.teldabex.tibetanlanguage.R
import com.hd.trans.network.component.TranslateCallback

class TranslateResultCallback(
    val fragment: SimulTransFragment,
    val targetLang: String
) : TranslateCallback {

    override fun onTranslateCompleted(
        data: String,
        fromLangCode: String?,
        toLangCode: String?,
        status: Boolean
    ) {
        fragment.isSilent = true
        // 把译文追加到两个语言小节
        fragment.targetSection?.apply {
            title =
                fragment.targetSection!!.title + targetLang
            content =
                fragment.targetSection!!.content + data.replace("\n", "")
            fragment.sourceSection!!.title = fragment.sourceSection!!.title + targetLang
            fragment.sourceSection!!.content = fragment.sourceSection!!.content + data.replace("\n", "")
        }

        fragment.appendRecognizedText("")

        // 拼接各小节内容
        val content = StringBuilder().run {
            fragment.subsections!!.forEach {
                // When ivTitle4 is selected, each subsection shows its title above its content; a
                // blank line separates subsections.
                if ((fragment.mDataBinding as ProfileBinding).ivTitle4.isSelected) {
                    append(it.title)
                    append("\n")
                    append(it.content)
                } else {
                    append(it.content)
                }
                append("\n\n")
            }
            toString()
        }

        // 去掉空结果
        if (!TextUtils.isEmpty(content.trim { it <= ' ' })) {
            (fragment.mDataBinding as ProfileBinding).tvActionResultHint.text = content
        }
    }

    override fun onTranslateFailed(code: Int, msg: String) {
        // 显示单例Toast（复用）
        if (fragment.toast == null) {
            // Created once and kept on the fragment, so repeated failures show the same Toast.
            fragment.toast = Toast.makeText(
                fragment.betterActivity,
                R.string.baidu_translate_error,
                Toast.LENGTH_SHORT
            )
        }
        fragment.toast!!.show()
    }
}
