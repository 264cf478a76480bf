package app.ui.dialog

/**
 * Told when a page or dialog asks its owner to close it.
 */
interface CloseCallback {
    fun close()
}
