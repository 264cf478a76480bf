/*
 * Wraps one TextWatcher, added at construction, whose only active callback passes the finished
 * text to the current block.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An EditText that reports each change of its text to the block set with setOnEditChange. */
class ChangeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /**
     * Stays null until set, so edits before then reach no one. Each call to setOnEditChange
     * replaces the previous block.
     */
    private var onEditChange: ((String) -> Unit)? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires after every change, including setText from code. A null Editable is passed
                // on as an empty string.
                onEditChange?.invoke(s?.toString().orEmpty())
            }
        })
    }

    fun setOnEditChange(block: (String) -> Unit) {
        onEditChange = block
    }
}
