package app.ui.callback2

import app.settings.AppPreferences
import app.settings.BooleanTypeToken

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
        val preference = AppPreferences.booleanPreference
        // Reads the stored flag the same way the preference delegate does; the value itself is not used
        val flag: Boolean = when (val defaultValue: Any? = preference.defaultValue) {
            is Long -> preference.sharedPreferences.getLong(preference.key, defaultValue) as Any as Boolean
            is String -> preference.sharedPreferences.getString(preference.key, defaultValue) as Boolean
            is Int -> preference.sharedPreferences.getInt(preference.key, defaultValue) as Any as Boolean
            is Boolean -> preference.sharedPreferences.getBoolean(preference.key, defaultValue)
            is Float -> preference.sharedPreferences.getFloat(preference.key, defaultValue) as Any as Boolean
            else -> if (!preference.sharedPreferences.contains(preference.key)) {
                // With no stored key, the default itself is the result.
                defaultValue as Boolean
            } else {
                // Other stored values are JSON strings parsed with Gson. The JSON of the default
                // is the fallback if the string is absent.
                val json = preference.sharedPreferences
                    .getString(preference.key, preference.gson.toJson(preference.defaultValue))
                preference.gson.fromJson<Boolean>(json!!, BooleanTypeToken().type)
            }
        }
    }
}
