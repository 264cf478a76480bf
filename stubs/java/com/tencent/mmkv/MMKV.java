/*
 * Stand-in for com.tencent:mmkv's MMKV (its native library can't load on the JVM host): a key-value
 * store named by id, kept in the SharedPreferences file of that name. As in MMKV, edit() returns
 * the store itself and every put/remove is written at once (commit() and apply() have nothing
 * left to do). Only the members the app calls.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

import app.ocr.viewmodel.AppContextHolder;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private final SharedPreferences store;

    private MMKV(String mmapID) {
        store = AppContextHolder.INSTANCE.getApplication().getSharedPreferences(mmapID, Context.MODE_PRIVATE);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(mmapID);
    }

    /**
     * The mode is ignored and the store is always a private preferences file, unlike MMKV, where
     * MULTI_PROCESS_MODE lets several processes share one store.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        return new MMKV(mmapID);
    }

    /** Copies every entry of [preferences] into this store; returns how many were copied. */
    @SuppressWarnings("unchecked")
    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        SharedPreferences.Editor editor = store.edit();
        for (Map.Entry<String, ?> e : all.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) v);
            else if (v instanceof Integer) editor.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Long) editor.putLong(e.getKey(), (Long) v);
            else if (v instanceof Float) editor.putFloat(e.getKey(), (Float) v);
            else if (v instanceof String) editor.putString(e.getKey(), (String) v);
            else if (v instanceof Set) editor.putStringSet(e.getKey(), (Set<String>) v);
        }
        editor.commit();
        return all.size();
    }

    /**
     * Returns every entry here, unlike MMKV, whose getAll throws UnsupportedOperationException and
     * points callers to allKeys.
     */
    @Override public Map<String, ?> getAll() { return store.getAll(); }
    @Override public String getString(String key, String defValue) { return store.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return store.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return store.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return store.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return store.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return store.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return store.contains(key); }
    @Override public Editor edit() { return this; }
    /**
     * Listeners are passed to the backing preferences and are called on changes, unlike MMKV,
     * which throws UnsupportedOperationException for both register and unregister.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { store.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { store.unregisterOnSharedPreferenceChangeListener(listener); }

    @Override public Editor putString(String key, String value) { store.edit().putString(key, value).commit(); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { store.edit().putStringSet(key, values).commit(); return this; }
    @Override public Editor putInt(String key, int value) { store.edit().putInt(key, value).commit(); return this; }
    @Override public Editor putLong(String key, long value) { store.edit().putLong(key, value).commit(); return this; }
    @Override public Editor putFloat(String key, float value) { store.edit().putFloat(key, value).commit(); return this; }
    @Override public Editor putBoolean(String key, boolean value) { store.edit().putBoolean(key, value).commit(); return this; }
    @Override public Editor remove(String key) { store.edit().remove(key).commit(); return this; }
    @Override public Editor clear() { store.edit().clear().commit(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
