/*
 * Callable with no arguments that closes the given activity when invoked.
 */
package com.teldabex.tibetanlanguage.router

import androidx.appcompat.app.AppCompatActivity

class FinishArAreaAction(private val context: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        context.finish()
    }

}
