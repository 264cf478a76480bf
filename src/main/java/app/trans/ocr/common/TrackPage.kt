package app.trans.ocr.common

/** The page a non-VIP user's gated use started from, for the events of the cashier it leads to. */
object TrackPage {
    var pageName: String = ""
}
