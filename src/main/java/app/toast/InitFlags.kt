package app.toast

/** Process-wide start flags: the one-time start work runs once per process. */
object InitFlags {
    @JvmField
    var sdkInitDone = false
}
