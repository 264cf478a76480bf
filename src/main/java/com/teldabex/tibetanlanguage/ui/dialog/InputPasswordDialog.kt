/*
 * Asks for a password and accepts it only when the trimmed input equals the password given at
 * construction exactly, then calls onConfirm and closes. Errors appear in tvMsg.
 * PasswordTextWatcher hides that message on every edit and shows the clear icon only while the
 * trimmed input has text, so an error stays until the next keystroke. onConfirm is read when
 * confirm is tapped, so it can be assigned any time before that.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.ocr.util.setOnSingleClick
import app.ocr.util.setViewVisible
import app.dialog.popup.BaseBindingFragment
import app.ui.binding.EditFormatBinding
import com.teldabex.tibetanlanguage.R

class InputPasswordDialog constructor(
    private val password: String,
) : BaseBindingFragment<EditFormatBinding>(R.layout.edit_format) {


    /**
     * 密码校验通过后的回调
     */
    var onConfirm: ((password: String) -> Unit) ? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = dataBinding
        binding.inputEdit.addTextChangedListener(PasswordTextWatcher(binding))

        binding.btnLeft.setOnSingleClick {
            dismiss()
        }
        binding.btnRight.setOnSingleClick {
            // Only the input is trimmed, not the stored password, so " abc " typed matches "abc"
            // and whitespace-only input counts as empty.
            val inputPassword = binding.inputEdit.text.toString().trim()
            if(TextUtils.isEmpty(inputPassword)) {
                showError(this, "密码不能为空")
            } else {
                if(TextUtils.equals(inputPassword, password)) {
                    onConfirm?.invoke(inputPassword)
                    dismiss()
                } else {
                    showError(this, "密码错误")
                }
            }
        }
        binding.ivPwdDel.setOnSingleClick {
            // Clearing triggers afterTextChanged, which hides the message and this icon.
            binding.inputEdit.setText(null)
        }
    }

    private fun showError(dialog: InputPasswordDialog, str: String) {
        dialog.dataBinding.tvMsg.setViewVisible(true)
        dialog.dataBinding.tvMsg.text = str
    }


    /**
     * 密码变化输入处理
     */
    class PasswordTextWatcher(private val binding: EditFormatBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun afterTextChanged(s: Editable) {
            // 输入提示
            binding.tvMsg.visibility = View.INVISIBLE
            // 清空图标
            binding.ivPwdDel.setViewVisible(!TextUtils.isEmpty(s.trim().toString()) )
        }

    }
}
