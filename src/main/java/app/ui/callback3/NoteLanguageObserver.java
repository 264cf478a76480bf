/*
 * Observer that writes the name of each newly observed language into the text-translate fragment's
 * source label.
 */
package app.ui.callback3;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;

import kotlin.jvm.internal.Intrinsics;


public final class NoteLanguageObserver implements Observer {
    public final TextTranslateFragment fragment;

    public NoteLanguageObserver(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        TextTranslateFragment fragment = this.fragment;
        HuDunLanguage language = (HuDunLanguage) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Null values are skipped, so the label keeps the last name shown.
        if (language != null) {
            fragment.binding.tvSource.setText(language.getName());
        }
    }
}
