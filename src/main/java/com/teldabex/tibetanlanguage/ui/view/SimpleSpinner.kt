/*
 * A spinner whose entries are plain strings. setContent installs them in an ArrayAdapter and keeps
 * the list. setOnItemSelectedListener wraps the caller's listener so each pick also carries its
 * text. The wrapper reads the list at selection time, so the two setters may be called in either
 * order.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A drop-down list of plain texts; a pick is told with its text.
 */
class SimpleSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSpinner(context, attrs) {

    interface OnItemSelectedListener {
        fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long, text: String)
    }

    /**
     * Read on every selection, so a later setContent is reflected in the texts passed to the
     * listener.
     */
    private var content: List<String> = emptyList()

    fun setContent(list: List<String>) {
        content = list
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, list)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        // Null clears the platform listener, and each call replaces the previous wrapper.
        onItemSelectedListener = listener?.let {
            object : AdapterView.OnItemSelectedListener {
                /**
                 * A position outside the current list gives "" rather than throwing.
                 */
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                    it.onItemSelected(parent, view, position, id, content.getOrElse(position) { "" })

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }
}
