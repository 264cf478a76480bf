package app.ui.dialog

/**
 * Callback interface for popup interactions.
 */
interface PopupCallback {
    /**
     * All four members are abstract; implementers must provide each one.
     */
    fun onAgree()
    fun onReject()
    fun onLinkClick()
    fun close()
}
