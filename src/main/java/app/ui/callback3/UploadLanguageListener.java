/*
 * Applies a language picked in LanguageSelectDialog to the UploadDocumentFragment's language view
 * model and stores its name as the saved file language, with isFrom choosing the source or the
 * target slot.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.UploadDocumentFragment;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.network.PreferenceMgr;

import app.util.LanguageSelectDialog;
import kotlin.jvm.internal.Intrinsics;

public final class UploadLanguageListener implements LanguageSelectDialog.LanguageSelectListener {

    @org.jetbrains.annotations.NotNull()
    public final UploadDocumentFragment fragment;

    public UploadLanguageListener(@org.jetbrains.annotations.NotNull()
    UploadDocumentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @java.lang.Override()
    public final void onLanguageSelected(@org.jetbrains.annotations.Nullable()
    HuDunLanguage bean, boolean isFrom) {
        UploadDocumentFragment fragment = this.fragment;
        if (isFrom) {
            TranslateLanguageViewModel viewModel = fragment.getLanguageViewModel();
            // bean is declared nullable but must be non-null here; checkNotNull throws before the
            // view model or the preferences change.
            Intrinsics.checkNotNull(bean);
            viewModel.setLanguageFrom(bean);
            // Only the language name is stored, not the language object.
            PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage(bean.getName());
        } else {
            TranslateLanguageViewModel viewModel = fragment.getLanguageViewModel();
            Intrinsics.checkNotNull(bean);
            viewModel.setLanguageTo(bean);
            PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage(bean.getName());
        }
    }
}
