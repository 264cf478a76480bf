package app.ui.callback3

/**
 * Start, stop and reset hooks, each taking no arguments.
 */
interface ActionCallback {
    fun onStart()

    fun onStop()

    fun onReset()
}
