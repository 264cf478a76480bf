/*
 * Observer that shows the name of each newly observed language in the record view of the
 * web-translate fragment's binding.
 */
package app.ui.callback3;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;

import kotlin.jvm.internal.Intrinsics;

import app.translate.ui.databinding.WebTranslateBinding;

public final class LanguageNameObserver4 implements Observer {
    public final WebTranslateFragment fragment;

    public LanguageNameObserver4(WebTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object language) {
        WebTranslateFragment fragment = this.fragment;
        HuDunLanguage l = (HuDunLanguage) language;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null value leaves the previous text in place. A non-null value of another type has
        // already failed the cast above with ClassCastException.
        if (l != null) {
            ((WebTranslateBinding) fragment.binding).translateRecord.setText(l.getName());
        }
    }
}
