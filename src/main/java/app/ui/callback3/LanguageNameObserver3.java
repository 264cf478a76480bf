/*
 * Observer that writes the selected language's name into a TextTranslateFragment's target label
 * each time the observed value changes.
 */
package app.ui.callback3;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageNameObserver3 implements Observer {
    public final TextTranslateFragment fragment;

    public LanguageNameObserver3(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object language) {
        TextTranslateFragment textTranslateFragment = this.fragment;
        HuDunLanguage huDunLanguage = (HuDunLanguage) language;
        // Throws if the fragment given to the constructor was null.
        Intrinsics.checkNotNullParameter(textTranslateFragment, "this$0");
        // A null value leaves the label unchanged; a value that is not a HuDunLanguage fails the
        // cast above with ClassCastException.
        if (huDunLanguage != null) {
            textTranslateFragment.binding.tvTarget.setText(huDunLanguage.getName());
        }
    }
}
