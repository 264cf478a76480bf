package app.base.ext.screen

/** The screen width in pixels, as the screens that size their views by it last measured it. */
object ScreenSize {
    var screenWidth: Int = 0
}
