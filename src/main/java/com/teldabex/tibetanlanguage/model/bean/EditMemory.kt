package com.teldabex.tibetanlanguage.model.bean

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Stack

/**
 * Undo and redo for an [EditText]. Each change of its text is kept as a [MemoryEditBean]: the text
 * it replaced (lastEdit) and where the new text stands (lastStart until lastEnd). rollBack puts
 * the replaced text back and keeps the reverse change for rollNext.
 */
class EditMemory(private val editText: EditText) : TextWatcher {
    var lastStack: Stack<MemoryEditBean>? = Stack()
    var nextStack: Stack<MemoryEditBean>? = Stack()

    private var replaced = ""
    private var rolling = false

    init {
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (!rolling) replaced = s.subSequence(start, start + count).toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (rolling) return
        lastStack?.push(MemoryEditBean(replaced, start, start + count, STATE_EDIT))
        nextStack?.clear()
    }

    override fun afterTextChanged(s: Editable) {}

    /** Undoes the last change. */
    fun rollBack() {
        val edit = lastStack?.takeIf { it.isNotEmpty() }?.pop() ?: return
        nextStack?.push(reverse(edit))
        apply(edit)
    }

    /** Redoes the last undone change. */
    fun rollNext() {
        val edit = nextStack?.takeIf { it.isNotEmpty() }?.pop() ?: return
        lastStack?.push(reverse(edit))
        apply(edit)
    }

    /** Forgets the history. */
    fun clear() {
        lastStack?.clear()
        nextStack?.clear()
    }

    /** The text is kept: the history ends and changes are no longer recorded. */
    fun save() {
        clear()
        editText.removeTextChangedListener(this)
    }

    private fun reverse(edit: MemoryEditBean): MemoryEditBean {
        val current = editText.text.subSequence(edit.lastStart, edit.lastEnd).toString()
        return MemoryEditBean(current, edit.lastStart, edit.lastStart + edit.lastEdit.length, STATE_ROLLED)
    }

    private fun apply(edit: MemoryEditBean) {
        rolling = true
        try {
            editText.text.replace(edit.lastStart, edit.lastEnd, edit.lastEdit)
            editText.setSelection(edit.lastStart + edit.lastEdit.length)
        } finally {
            rolling = false
        }
    }

    private companion object {
        const val STATE_EDIT = 0
        const val STATE_ROLLED = 1
    }
}
