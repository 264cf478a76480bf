package app.ui.dialog

import android.content.Context

/**
 * Option picker holding a context and a selection listener.
 */
class OptionPicker(val context: Context) {
    /**
     * Null until assigned; holders must null-check before calling onOptionSelected.
     */
    var listener: OnOptionSelectedListener? = null

    interface OnOptionSelectedListener {
        fun onOptionSelected(index: Int)
    }
}
