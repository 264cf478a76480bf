/*
 * Runs the wrapped callback when invoked; a null callback does nothing.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class SaveRecordAction(private val call: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        call?.invoke()
    }
}
