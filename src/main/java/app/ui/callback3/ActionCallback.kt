package app.ui.callback3

/**
 * The web page's title-bar actions: share, rename and back home, each taking no arguments.
 */
interface ActionCallback {
    fun share()

    fun editName()

    fun onReset()
}
