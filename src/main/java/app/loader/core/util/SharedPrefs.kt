/*
 * Wraps a SharedPreferences instance that must be assigned to prefs before any call, or the
 * lateinit access throws; each put opens its own editor and saves asynchronously with apply.
 */
package app.loader.core.util

import android.content.SharedPreferences

object SharedPrefs {
    lateinit var prefs: SharedPreferences

    /**
     * Returns the stored string or default; the elvis turns a null from the platform call into an
     * empty string.
     */
    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: ""
    @JvmField
    var savedToken: String? = null

    fun put(key: String, data: Any?) {
        val editor = prefs.edit()
        // Only Boolean, Int, Long, Float and String are written; any other type, including null,
        // throws before apply.
        when (data) {
            is Boolean -> {
                editor.putBoolean(key, data)
            }
            is Int -> {
                editor.putInt(key, data)
            }
            is Long -> {
                editor.putLong(key, data)
            }
            is Float -> {
                editor.putFloat(key, data)
            }
            is String -> {
                editor.putString(key, data)
            }
            else -> throw IllegalArgumentException("This type of data cannot be saved!")
        }
        editor.apply()
    }
}
