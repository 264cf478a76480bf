/*
 * Callback interface with a single method that takes a TranslationResultDialog.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.TranslationResultDialog;

public interface TranslationResultListener {

    void showResultDialog(TranslationResultDialog translationResultDialog);
}
