package app.ui.dialog

/**
 * Callback interface for dialog interactions.
 */
interface DialogCallback {
    /**
     * Every member is abstract, so each implementer must handle all eight events.
     */
    fun onCancel()
    fun confirm()
    fun onSave()
    fun onDelete()
    fun onShow()
    fun onRename()
    fun onDismiss()
    fun onCreateFolder()
}
