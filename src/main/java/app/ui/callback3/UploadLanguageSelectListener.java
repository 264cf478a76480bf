/*
 * Handles a language picked in the dialog for UploadDocumentFragment. The isFrom flag chooses
 * whether the language becomes the source or the target in the fragment's
 * TranslateLanguageViewModel, and its name is saved to the matching file-language preference.
 */
package app.ui.callback3;

import java.util.Objects;

import com.teldabex.tibetanlanguage.ui.fragment.UploadDocumentFragment;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.network.PreferenceMgr;
import app.util.LanguageSelectDialog.LanguageSelectListener;

public final class UploadLanguageSelectListener implements LanguageSelectListener {
    public final UploadDocumentFragment fragment;

    public UploadLanguageSelectListener(UploadDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLanguageSelected(HuDunLanguage huDunLanguage, boolean isFrom) {
        UploadDocumentFragment fragment = this.fragment;
        // Apply the picked language as source or target and remember it for files
        if (isFrom) {
            TranslateLanguageViewModel model = fragment.getLanguageViewModel();
            // A null language throws NullPointerException here, before the view model or
            // preferences are changed.
            Objects.requireNonNull(huDunLanguage);
            model.setLanguageFrom(huDunLanguage);
            // Only the language name is stored, so it must be enough to find the language again
            // later.
            PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage(huDunLanguage.getName());
        } else {
            TranslateLanguageViewModel model = fragment.getLanguageViewModel();
            Objects.requireNonNull(huDunLanguage);
            model.setLanguageTo(huDunLanguage);
            // Target-side counterpart of the source branch, with the same null check and name-only
            // save.
            PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage(huDunLanguage.getName());
        }
    }
}
