/*
 * Dialog that reads a password from its layout's input field and hands it, trimmed, to the
 * callback set by the caller; cancel only dismisses.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.teldabex.tibetanlanguage.R

/**
 * Asks for the password the PDF is to be locked with; confirming hands a non-empty one to callback.
 */
class SetPdfPwdDialog : DialogFragment() {
    var callback: ((password: String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pdf_set_pdf_pwd, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three views must exist in pdf_set_pdf_pwd, because the !! turns a missing id into a
        // crash here.
        val input = view.findViewById<EditText>(R.id.pdf_pwd_input)!!
        view.findViewById<TextView>(R.id.pdf_pwd_cancel)!!.setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.pdf_pwd_confirm)!!.setOnClickListener {
            val password = input.text.toString().trim()
            // An entry of only spaces trims to empty, so confirm then does nothing and the dialog
            // stays open. With a null callback, a valid entry still dismisses.
            if (!TextUtils.isEmpty(password)) {
                callback?.invoke(password)
                dismiss()
            }
        }
    }
}
