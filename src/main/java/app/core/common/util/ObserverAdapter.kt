package app.core.common.util

/** The app's one WeChat pay session, which the cashier takes before it sends a pay request. */
object ObserverAdapter {
    val instance: ObserverAdapter get() = this
}
