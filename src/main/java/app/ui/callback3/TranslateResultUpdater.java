/*
 * Runnable that, at most once per dialog, either shows the record's stored translation in the
 * dialog title or asks the dialog to translate again.
 */
package app.ui.callback3;

import android.text.TextUtils;

import com.teldabex.tibetanlanguage.ui.fragment.TranslationResultDialog;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateResultUpdater implements Runnable {
    public final TranslationResultDialog dialog;

    public TranslateResultUpdater(TranslationResultDialog translationResultDialog) {
        this.dialog = translationResultDialog;
    }

    @Override
    public final void run() {
        TranslationResultDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (!dialog.pendingEdit) {
            // The flag is set before the early return, so a record with empty OCR text still
            // blocks any later run.
            dialog.pendingEdit = true;

            if (dialog.recordBean.getOcrResult().isEmpty()) {
                return;
            }
            // Show the stored translation if there is one; otherwise translate again
            if (TextUtils.isEmpty(dialog.recordBean.getFirstResult().getTranslateContent()) || dialog.reTrans) {
                dialog.translateText();
            } else {
                dialog.binding.titleView.setText(dialog.recordBean.getFirstResult().getTranslateContent());
            }
        }
    }
}
