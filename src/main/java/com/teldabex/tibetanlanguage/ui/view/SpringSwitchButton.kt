/*
 * A SwitchCompat with a boolean-only listener. switchOn and setSwitchState read and write the
 * checked state.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * A two-state switch; the listener hears each change of the checked state.
 */
class SpringSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    fun interface OnCheckedListener {
        fun onSwitchChanged(isChecked: Boolean)
    }

    val switchOn: Boolean get() = isChecked

    /**
     * A real change also reaches the toggle listener, because the platform fires its callback on
     * programmatic changes too.
     */
    fun setSwitchState(on: Boolean) {
        isChecked = on
    }

    fun setOnToggleListener(listener: OnCheckedListener?) {
        // Each call replaces the earlier listener. Passing null installs one that does nothing.
        setOnCheckedChangeListener { _, checked -> listener?.onSwitchChanged(checked) }
    }
}
