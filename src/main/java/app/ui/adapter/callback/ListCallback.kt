package app.ui.adapter.callback

/** What a list section is told by whoever loads its data. */
interface ListCallback {
    fun onDataChanged(dataSize: Int) {}
    fun onFail(errorCode: Int, message: String?) {}
    fun setState(state: Int) {}
}
