package app.ui.callback3

/** The phrase screen's buttons (home_fragment's toolListener): the two language pickers, swap, speak and copy. */
interface ToolListener {
    fun onCancel()
    fun onSearch()
    fun onClear()
    fun onReset()
    fun onConfirm()
}
