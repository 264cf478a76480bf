/*
 * Supplies a selection action-mode callback that refuses to start, so selecting text never brings
 * up the cut, copy and paste bar.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that shows no selection menu (no cut, copy, paste bar).
 */
class NullMenuEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        // Returning false from onCreateActionMode cancels the action mode, so the bar never
        // appears. Selecting text itself still works.
        customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = false
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode) {}
        }
    }
}
