package com.garsalix.frame.base

import androidx.fragment.app.DialogFragment

/**
 * The base of the hand-built dialog fragments (they inflate their own views and size their own
 * windows).
 */
open class BaseDialog : DialogFragment()
