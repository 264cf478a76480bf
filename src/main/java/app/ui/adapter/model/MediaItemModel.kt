package app.ui.adapter.model

/** The state a list section shows in place of its rows while it has none: empty, or failed. */
class MediaItemModel {
    var state = STATE_EMPTY
    var errorCode = 0
    var message: String? = null

    companion object {
        const val STATE_EMPTY = 0
        const val STATE_FAIL = -1
    }
}
