/*
 * Reads and writes the translation module's settings in one private SharedPreferences file,
 * trans_preference, fetched again through prefs() on every access. Getters return fixed defaults
 * when a key was never written; setters write one key per edit with apply(), which stores in the
 * background. The outer singleton holds module-wide flags and counters, and TranslatePreference
 * holds the per-screen language choices and the speech settings in the same file.
 */
package com.hd.trans.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.hd.trans.ui.base.TransInit;

/**
 * The translation module's settings, kept in SharedPreferences: the languages last picked on each
 * screen, the speech token and the voice settings, the free text translations left.
 */
public final class PreferenceMgr {
    /**
     * Created eagerly; all state lives in the preference file, not in fields.
     */
    private static final PreferenceMgr INSTANCE = new PreferenceMgr();
    private final TranslatePreference translatePreference = new TranslatePreference();

    public static PreferenceMgr getInstance() {
        return INSTANCE;
    }

    /**
     * Package-private so TranslatePreference shares the same file; TransInit's context must
     * already be set.
     */
    static SharedPreferences prefs() {
        return TransInit.getTransApplicationContext().getSharedPreferences("trans_preference", Context.MODE_PRIVATE);
    }

    public TranslatePreference getTranslatePreference() {
        return translatePreference;
    }

    public boolean isNeverShowThisTips() {
        return prefs().getBoolean("never_show_this_tips", false);
    }

    public void setNeverShowThisTips(boolean never) {
        prefs().edit().putBoolean("never_show_this_tips", never).apply();
    }

    /** Free text translations left to a non-VIP user. */
    public long getTransTimes() {
        // Defaults to 3 until saveTransTimes first writes a value.
        return prefs().getLong("trans_times", 3);
    }

    /** Spends one free text translation. */
    public void saveTransTimes() {
        // Read, then write: 3 becomes 2, and at 0 it stays 0 because of Math.max, so the stored
        // count never goes below zero.
        prefs().edit().putLong("trans_times", Math.max(getTransTimes() - 1, 0)).apply();
    }

    public boolean isAllowSaveChecked() {
        return prefs().getBoolean("allow_save_checked", false);
    }

    /**
     * 0 means no time has been saved yet.
     */
    public long getExampleCreateTime() {
        return prefs().getLong("example_create_time", 0);
    }

    public void saveExampleCreateTime(long time) {
        prefs().edit().putLong("example_create_time", time).apply();
    }

    /**
     * No fields of its own; it works only through prefs(), so any instance sees the same values.
     */
    public static final class TranslatePreference {
        /**
         * Shared by the String accessors below; a missing key yields the given default.
         */
        private static String get(String key, String def) {
            return prefs().getString(key, def);
        }

        private static void put(String key, String value) {
            prefs().edit().putString(key, value).apply();
        }

        /**
         * Languages are kept by name, with a separate from/to pair for each screen (text, voice,
         * file, word capture), so a choice on one screen leaves the others unchanged.
         */
        public String getTansFromLanguage() { return get("tans_from_language", "中文"); }
        public void saveTansFromLanguage(String name) { put("tans_from_language", name); }
        public String getTansToLanguage() { return get("tans_to_language", "藏语"); }
        public void saveTansToLanguage(String name) { put("tans_to_language", name); }
        public String getVoiceFromLanguage() { return get("voice_from_language", "中文"); }
        public void saveVoiceFromLanguage(String name) { put("voice_from_language", name); }
        public String getVoiceToLanguage() { return get("voice_to_language", "英语"); }
        public void saveVoiceToLanguage(String name) { put("voice_to_language", name); }
        public String getFileFromLanguage() { return get("file_from_language", "中文"); }
        public void saveFileFromLanguage(String name) { put("file_from_language", name); }
        public String getFileToLanguage() { return get("file_to_language", "英语"); }
        public void saveFileToLanguage(String name) { put("file_to_language", name); }
        public String getWorTransFromLanguage() { return get("wor_from_language", "英语"); }
        public void saveWorTransFromLanguage(String name) { put("wor_from_language", name); }
        public String getWorTransToLanguage() { return get("wor_to_language", "中文"); }
        public void saveWorTransToLanguage(String name) { put("wor_to_language", name); }
        /**
         * A code kept apart from the word capture names above; it defaults to zh and is saved
         * independently of them.
         */
        public String getWorTransCode() { return get("wor_trans_code", "zh"); }
        public void saveWorTransCode(String code) { put("wor_trans_code", code); }

        /** The speech recognition token fetched from the server (api/v4/getalitoken). */
        public String getAliToken() { return get("ali_token", ""); }
        /**
         * An empty string from getAliToken means no token has been saved yet.
         */
        public void saveAliToken(String token) { put("ali_token", token); }

        /**
         * Defaults to true when never set.
         */
        public boolean getVoiceAuto() { return prefs().getBoolean("voice_auto", true); }
        public void saveVoiceAuto(boolean auto) { prefs().edit().putBoolean("voice_auto", auto).apply(); }
        /**
         * Defaults to 3, inside the 1-9 speed range of DownloadVoiceParam; the setter stores the
         * value as given.
         */
        public int getVoiceSpeed() { return prefs().getInt("voice_speed", 3); }
        public void saveVoiceSpeed(int speed) { prefs().edit().putInt("voice_speed", speed).apply(); }
        public int getVoiceTimes() { return prefs().getInt("voice_times", 1); }
        public void saveVoiceTimes(int times) { prefs().edit().putInt("voice_times", times).apply(); }
        /**
         * Both index keys default to 0 and, like the two tag keys below, are stored independently
         * of each other.
         */
        public int getVoiceCNTagIndex() { return prefs().getInt("voice_cn_tag_index", 0); }
        public void saveVoiceCNTagIndex(int index) { prefs().edit().putInt("voice_cn_tag_index", index).apply(); }
        public int getVoiceFLTagIndex() { return prefs().getInt("voice_fl_tag_index", 0); }
        public void saveVoiceFLTagIndex(int index) { prefs().edit().putInt("voice_fl_tag_index", index).apply(); }
        public String getVoiceCNTag() { return get("voice_cn_tag", ""); }
        public void saveVoiceCNTag(String tag) { put("voice_cn_tag", tag); }
        public String getVoiceFLTag() { return get("voice_fl_tag", ""); }
        public void saveVoiceFLTag(String tag) { put("voice_fl_tag", tag); }
        public String getVoiceGender() { return get("voice_gender", ""); }
        public void saveVoiceGender(String gender) { put("voice_gender", gender); }
    }

    /** Whether the word capture entry still shows its "new" mark. */
    public void setShowNewOVal(boolean show) {
        prefs().edit().putBoolean("show_new_o_val", show).apply();
    }
}
