/*
 * Writes each received string into the binding's searchEdit field, replacing whatever text it
 * held.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.MediaPageBinding

internal class InitViewSetText(private val dataBinding: MediaPageBinding) : (String) -> Unit {
    override fun invoke(p1: String) {
        dataBinding.searchEdit.setText(p1)
    }
}
