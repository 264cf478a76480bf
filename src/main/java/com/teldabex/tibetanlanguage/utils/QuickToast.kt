/*
 * Shows centered toasts with a custom layout. One instance holds one inflated view and at most one
 * live toast. Each show cancels the previous toast, builds a new Toast around the same view, lets
 * the caller set the text, then shows it.
 */
package com.teldabex.tibetanlanguage.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.teldabex.tibetanlanguage.R

@SuppressLint("WrongConstant")
class QuickToast(
    val context: Context
) {

    /**
     * Inflated once in the constructor and reused by every toast this instance shows.
     */
    private val contentView = LayoutInflater.from(context).inflate(R.layout.view_toast, null)
    private val textView = contentView.findViewById<TextView>(R.id.tv_text)!!
    private var toast: Toast? = null

    fun show(message: String) {
        // An empty message returns without touching the current toast.
        if (TextUtils.isEmpty(message)) return
        showToast { textView.text = message }
    }

    fun show(@StringRes messageId: Int) {
        // Has no empty check, so the resource id is set directly.
        showToast { textView.setText(messageId) }
    }

    fun showToast(action: () -> Unit) {
        // Cancelling the last toast first means a new message replaces it straight away instead of
        // waiting behind it.
        toast?.run {
            cancel()
        }
        toast = Toast(context)
        toast!!.run {
            setView(contentView)
            action()
            setGravity(Gravity.CENTER, 0, 0)
            // The raw 1000 is not one of Toast's LENGTH constants, which the WrongConstant
            // suppression on the class covers.
            duration = 1000
            show()
        }
    }
}
