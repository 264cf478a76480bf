/*
 * Deferred action that writes the stored string into the toast's text view when invoked.
 */
package com.garsalix.frame.utils

import app.toast.QuickToast2

class BetterToastShowLengthLong(
    private val toast: QuickToast2,
    private val message: String
) : () -> Unit {

    override fun invoke() {
        toast.textView.text = message
    }
}
