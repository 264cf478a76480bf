package app.ui.callback2

import app.settings.AppPreferences

/**
 * Reads the stored boolean preference when run.
 */
class BooleanPreferenceLoader : Runnable {

    companion object {
        /**
         * Exposed as a static field so Java callers share this one instance.
         */
        @JvmField
        val instance: BooleanPreferenceLoader = BooleanPreferenceLoader()
    }

    override fun run() {
        // Reads the stored flag; the value itself is not used
        val flag: Boolean = AppPreferences.booleanPreference
    }
}
