/*
 * Callable that puts the stored string into the toast's text view on invocation.
 */
package com.garsalix.frame.utils

import app.toast.QuickToast2

class BetterToastShowString(
    private val toast: QuickToast2,
    private val message: String
) : () -> Unit {

    override fun invoke()  {
        toast.textView.text = message
    }
}
