package app.loader.core.util

/*
 * FeatureFlags — cờ tính năng toàn cục.
 */
object FeatureFlags {

    /**
     * JvmField exposes a plain static field to Java callers; starts disabled.
     */
    @JvmField
    var enabled: Boolean = false
}
