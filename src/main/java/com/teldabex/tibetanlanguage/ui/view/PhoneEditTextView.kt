/*
 * Forces a phone-number keyboard on an otherwise plain EditText.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The phone number field of the sign-in form.
 */
class PhoneEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    init {
        // Set after the super constructor has read the XML attributes, so it overrides any
        // inputType given in the layout.
        inputType = InputType.TYPE_CLASS_PHONE
    }
}
