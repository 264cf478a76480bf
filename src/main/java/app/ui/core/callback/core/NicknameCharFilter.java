package app.ui.core.callback.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Nickname input: keeps letters (any script, Tibetan and Chinese included), digits and '_'; every
 * other character typed or pasted is dropped.
 */
public final class NicknameCharFilter implements InputFilter {
    public static final NicknameCharFilter INSTANCE = new NicknameCharFilter();

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || c == '_' || Character.getType(c) == Character.NON_SPACING_MARK) {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
