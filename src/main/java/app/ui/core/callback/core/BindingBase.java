/*
 * Input filter that removes every whitespace character from text being typed or pasted and keeps
 * the other characters in order.
 */
package app.ui.core.callback.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Nickname input: drops whitespace.
 */
public final class BindingBase implements InputFilter {
    public static final BindingBase INSTANCE = new BindingBase();

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (!Character.isWhitespace(source.charAt(i))) {
                kept.append(source.charAt(i));
            }
        }
        // Returning null accepts the input unchanged; otherwise the stripped text replaces it, so
        // "a b" becomes "ab".
        return kept.length() == end - start ? null : kept;
    }
}
