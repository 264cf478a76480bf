package com.hd.trans.utils;

import android.text.TextUtils;

/** Text helpers. */
public final class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** Splits a text into pieces of at most length characters. */
    public static String[] splitStringByLength(String text, int length) {
        int count = (text.length() + length - 1) / length;
        String[] pieces = new String[count];
        for (int i = 0; i < count; i++) {
            pieces[i] = text.substring(i * length, Math.min(text.length(), (i + 1) * length));
        }
        return pieces;
    }

    public static int toInt(String text, int defaultValue) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The text of a shared translation: the original, a blank line, the translation. */
    public static String template(String original, String translation) {
        return original + "\n\n" + translation;
    }
}
