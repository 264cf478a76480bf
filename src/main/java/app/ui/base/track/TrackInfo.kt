package app.ui.base.track

/** The function the user works in now, as screens name it for analytics. */
object TrackInfo {
    var functionName: String = ""
}
