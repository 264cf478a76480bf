/*
 * Watches the layout of a TranslationResultDialog to spot the soft keyboard closing, then
 * translates again if the text in durationView was edited. The dialog's visibleFlag is set while
 * the keyboard is up and cleared on the first hidden layout, so the check runs once per close.
 */
package app.ui.callback3;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.ui.fragment.TranslationResultDialog;

import app.toast.DimenConverter;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TranslationResultDialog translationDialog;

    @Override
    public final void onGlobalLayout() {
        TranslationResultDialog translationDialog = this.translationDialog;
        Intrinsics.checkNotNullParameter(translationDialog, "this$0");
        Rect rect = new Rect();
        translationDialog.getBetterActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // A visible frame close to the full screen height means the soft keyboard is hidden
        if (DimenConverter.getScreenHeight() - rect.height() < 200) {
            if (translationDialog.visibleFlag) {
                translationDialog.visibleFlag = false;
                // Clearing focus ends editing before the text is read.
                translationDialog.binding.durationView.clearFocus();
                String obj = translationDialog.binding.durationView.getText().toString();
                // Empty input never starts a translation.
                if (!TextUtils.isEmpty(obj)) {
                    String str = translationDialog.lastTranslateText;
                    // With no earlier translation text, the input is compared with the joined OCR
                    // text. Results "ab" and "cd" give "abcd", so input "abcd" triggers nothing,
                    // but "abce" calls translateText.
                    if (TextUtils.isEmpty(str)) {
                        RCOcrRecordBean rCOcrRecordBean = translationDialog.recordBean;
                        // recordBean must be set before the keyboard closes over non-empty text.
                        // If it is not, this throws UninitializedPropertyAccessException.
                        if (rCOcrRecordBean == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recordBean");
                            throw null;
                        }
                        StringBuilder sb = new StringBuilder();
                        for (RCOcrResultBean rCOcrResultBean : rCOcrRecordBean.getOcrResult()) {
                            sb.append(rCOcrResultBean.getTextContent());
                        }
                        str = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(str, "builder.toString()");
                    }
                    if (!TextUtils.equals(obj, str)) {
                        translationDialog.translateText();
                    }
                }
            }
        } else {
            // A gap of 200 or more counts as the keyboard being open.
            translationDialog.visibleFlag = true;
        }
    }

    public TranslationLayoutListener(TranslationResultDialog translationResultDialog) {
        this.translationDialog = translationResultDialog;
    }
}
