/*
 * Applies a language picked in LanguageSelectDialog to the LanguageSwitchPanel, either as the
 * source language or as the target language. It may then start a quick translation straight away.
 */
package app.ui.dialog;

import app.util.LanguageSelectDialog;

import com.hd.trans.db.bean.HuDunLanguage;

public class SwitchPanelLanguageListener implements LanguageSelectDialog.LanguageSelectListener {
    public final LanguageSwitchPanel host;

    public SwitchPanelLanguageListener(LanguageSwitchPanel host) {
        this.host = host;
    }

    @Override
    public void onLanguageSelected(HuDunLanguage language, boolean isSource) {
        if (isSource) {
            host.arguments.sourceLanguage = language;
            // language.getName() is called without a null check, so the dialog must deliver a
            // non-null language.
            host.sourceLanguageText.setText((CharSequence)language.getName());
        } else {
            // Only a change of target language updates the recognition icon.
            host.updateRecognitionIcon(language);
            host.arguments.targetLanguage = language;
            host.targetLanguageText.setText((CharSequence)language.getName());
        }

        // The quick translation runs only when isLimit4Use(1046) returns true.
        if (host.isLimit4Use(1046)) {
            LanguageSwitchPanel.quickTranslate(host);
        }

    }

 }
