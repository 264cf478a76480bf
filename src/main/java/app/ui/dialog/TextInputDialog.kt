/*
 * Fragment dialog for entering text. The initial value comes from the arguments bundle and is put
 * into the input once the view exists. A watcher enables titleText only for non-blank input.
 * onCancel checks the trimmed text against a character set and passes accepted text to
 * onTextConfirmedListener, while onConfirm only dismisses.
 */
package app.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import app.dialog.popup.BaseBindingFragment
import app.ocr.viewmodel.AppContextHolder
import app.ui.binding.SearchBarBinding2
import com.teldabex.tibetanlanguage.R
import java.util.regex.Pattern

class TextInputDialog : BaseBindingFragment<SearchBarBinding2>(R.layout.fragment_keyword2),
    ActionCallback2 {
    lateinit var default: String

    companion object {
        const val INITIAL_INDEX: Int = 0

        @JvmStatic
        fun newInstance(default: String): TextInputDialog {
            val fragment = TextInputDialog()
            // Keeping the value in arguments lets it survive fragment recreation, so create
            // instances through newInstance.
            fragment.arguments = bundleOf("default" to default)
            return fragment
        }
    }

    override fun onConfirm() {
        dismissDialog()
    }

    override fun onCancel() {
        val newText = dataBinding.searchInput.text.toString().trim()
        // 使用正则表达式检测特殊字符
        val pattern = Pattern.compile("[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t")
        val matcher = pattern.matcher(newText)
        // A single match rejects the input. Trimming comes first, so "ab cd" fails on its inner
        // space while " abcd " passes. The toast shows and the dialog stays open.
        if (matcher.find()) {
            // 如果找到特殊字符，弹出提示并返回
            AppContextHolder.showToast(getString(R.string.dont_input_speical_character))
            return
        }
        
        // The listener is optional. With none set, the text is dropped but the dialog still
        // closes.
        onTextConfirmedListener?.onTextConfirmed(newText)
        dismissDialog()
    }

    var onTextConfirmedListener: OnTextConfirmedListener? = null

    interface OnTextConfirmedListener {
        fun onTextConfirmed(newText: String)
    }

    fun disableConfirmButton() {
        dataBinding.titleText.setEnabled(false)
        dataBinding.titleText.setAlpha(0.6f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty string when no argument was set. Because default is lateinit,
        // reading it before onCreate throws.
        default = arguments?.getString("default") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.setKeyword(this)
        //设置文本监听
        dataBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().isEmpty()) {
                    disableConfirmButton()
                } else {
                    dataBinding.titleText.setEnabled(true)
                    dataBinding.titleText.setAlpha(1.0f)
                }
            }
        })
        //刚进来先禁用确定按钮
        disableConfirmButton()
        // setText runs after the watcher is attached, so a non-blank default re-enables the button
        // that was just disabled.
        dataBinding.searchInput.setText(default)
        dataBinding.searchInput.postDelayed(DataBindingRunnable(this), 60)
    }
}
