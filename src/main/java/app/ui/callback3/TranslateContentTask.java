/*
 * Fills the translation area of RCTranslationResultFragment from its OCR record, the first time it
 * runs. With exactly one result that already has translated content, it shows that content. The
 * content is read from a file through TranslationViewModel for file OCR types, or set directly
 * into medEditSearch otherwise. Any other non-empty result list calls translate on the fragment,
 * and an empty list does nothing.
 */
package app.ui.callback3;

import android.text.TextUtils;
import android.widget.EditText;

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.ui.fragment.RCTranslationResultFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCTranslationResultFragmentInitTranslateContent11;
import com.teldabex.tibetanlanguage.ui.fragment.TranslationViewModel;

import app.util.OcrTypeCheck;
import kotlin.jvm.internal.Intrinsics;

public final class TranslateContentTask implements Runnable {

    public final RCTranslationResultFragment fragment;

    public TranslateContentTask(RCTranslationResultFragment rCTranslationResultFragment) {
        this.fragment = rCTranslationResultFragment;
    }

    @Override
    public final void run() {
        RCTranslationResultFragment fragment = this.fragment;
        // Only fill in the translated content once
        if (!fragment.pendingFlagC) {
            // The flag is set before any work, so the body never runs again even if a later step
            // throws.
            fragment.pendingFlagC = true;
            RCOcrRecordBean bean = fragment.bean;
            // throwUninitializedPropertyAccessException always throws when bean was never set, so
            // the following throw null is never reached.
            if (bean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bean");
                throw null;
            }
            // An empty result list leaves the flag set with nothing shown, so this task will not
            // fill the content later.
            if (!bean.getOcrResult().isEmpty()) {
                RCOcrRecordBean bean1 = fragment.bean;
                if (bean1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                    throw null;
                }
                // Only a single result can reuse stored content.
                if (bean1.getOcrResult().size() == 1) {
                    RCOcrRecordBean bean2 = fragment.bean;
                    if (bean2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bean");
                        throw null;
                    }
                    RCOcrResultBean firstResult = bean2.getFirstResult();
                    // checkNotNull throws if getFirstResult returns null despite the list holding
                    // one element.
                    Intrinsics.checkNotNull(firstResult);
                    // TextUtils.isEmpty treats null and empty text alike, so either case requests
                    // a translation instead of showing content.
                    if (TextUtils.isEmpty(firstResult.getTranslateContent())) {
                        fragment.translate();
                    } else {
                        // Each step rereads fragment.bean and checks it again rather than keeping
                        // one local copy.
                        RCOcrRecordBean bean3 = fragment.bean;
                        if (bean3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bean");
                            throw null;
                        }
                        // File types store the translation file's path: the view model reads it and
                        // the callback receives the text.
                        if (OcrTypeCheck.INSTANCE.isFileType(bean3.getOcrType())) {
                            TranslationViewModel model = fragment.getTransResultViewModelLazy();
                            RCOcrRecordBean bean4 = fragment.bean;
                            if (bean4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bean");
                                throw null;
                            }
                            RCOcrResultBean firstResult1 = bean4.getFirstResult();
                            Intrinsics.checkNotNull(firstResult1);
                            model.getTextFromFile(firstResult1.getTranslateContent(),
                                    new RCTranslationResultFragmentInitTranslateContent11(fragment));
                        } else {
                            // Otherwise the stored content is shown in medEditSearch unchanged.
                            EditText text = fragment.binding.medEditSearch;
                            RCOcrRecordBean bean4 = fragment.bean;
                            if (bean4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bean");
                                throw null;
                            }
                            RCOcrResultBean firstResult1 = bean4.getFirstResult();
                            Intrinsics.checkNotNull(firstResult1);
                            text.setText(firstResult1.getTranslateContent());
                        }
                    }
                } else {
                    // Two or more results are always translated again, ignoring any stored
                    // translated content.
                    fragment.translate();
                }
            }
        }
    }
}
