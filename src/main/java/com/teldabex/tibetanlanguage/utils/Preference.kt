/*
 * Property delegate that keeps one value under a key in an MMKV store, used through the
 * SharedPreferences interface. The first access to prefs moves any leftover data from the
 * "profile" SharedPreferences file into that store. getValue and setValue pick the typed getter or
 * setter from the runtime type of default or of the value, and any other type goes through Gson as
 * a JSON string. The key is name, and updateName changes it for all later reads and writes.
 */
package com.teldabex.tibetanlanguage.utils

import android.content.Context
import android.content.SharedPreferences
import app.ocr.viewmodel.AppContextHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

class Preference<T : Any>(
    var name: String,
    val default: T
) {

    // Moves any old "profile" SharedPreferences into MMKV and clears them
    val prefs: SharedPreferences by lazy {
        // Runs once per Preference instance, on first use of prefs. Every instance opens the same
        // MMKV id, so they all share one store.
        val mmkv = MMKV.mmkvWithID("SharedPreferences_Migrated_MMKV")
        val preferences = AppContextHolder.context.getSharedPreferences("profile", Context.MODE_PRIVATE)
        preferences.all.let {
            // Import then clear: clearing with commit empties the old file, so later instances
            // find it empty and skip the import.
            if (it.isNotEmpty()) {
                mmkv.importFromSharedPreferences(preferences)
                preferences.edit().clear().commit()
            }
        }
        mmkv
    }
    val gson: Gson by lazy { GsonBuilder().create() }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
        put(name, value)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        get(name, default)

    @Suppress("UNCHECKED_CAST")
    private fun get(key: String, default: T): T {
        // The branch follows the type of default, not of what is stored. Preference("count", 0)
        // reads with getInt, while a default of 0L reads with getLong. Other types read a JSON
        // string and parse it into default's class, and a missing key gives default.
        return when (default) {
            is Long -> prefs.getLong(key, default)
            is String -> prefs.getString(key, default)
            is Int -> prefs.getInt(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, null)?.let { gson.fromJson(it, default.javaClass) } ?: default
        } as T
    }

    /**
     * Changes the key only; the value stored under the old key stays where it was.
     */
    fun updateName(name: String) {
        this.name = name
    }

    private fun put(key: String, value: T) {
        with(prefs.edit()) {
            // Mirrors get: Long, String, Int, Boolean and Float use typed puts, and anything else
            // is written as Gson JSON that get can parse back.
            when (value) {
                is Long -> putLong(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                else -> putString(
                    key, gson.toJson(value)
                )
            }
        }
    }
}
