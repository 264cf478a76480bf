package com.garsalix.frame.base

/**
 * Ordinals follow declaration order: NONE 0, ERROR 1, ALL 2, DIALOG 3.
 */
enum class ToastType {
    NONE, ERROR,ALL, DIALOG
}
