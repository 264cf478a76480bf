/*
 * Deferred action that, when invoked, sets a string-resource id as the toast's text.
 */
package com.garsalix.frame.utils

import app.toast.QuickToast2

class BetterToastShowInt(
    private val toast: QuickToast2,
    private val message: Int
) : () -> Unit {

    override fun invoke() {
        toast.textView.setText(message)
    }
}
