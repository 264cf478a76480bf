/*
 * Observes an integer translation state and updates the fragment's buttons and panels to match.
 * States 0 and 2 enable the buttons and state 1 disables them. Whether history or the empty-record
 * view shows depends on the fragment having a history adapter with history enabled.
 */
package app.ui.callback3;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.ocr.util.OcrUtilsKt;

public final class TranslationStateObserver implements Observer {
    public final TextTranslateFragment owner;

    // State 0: idle, 1: translating, 2: translated
    @Override
    public final void onChanged(Object state) {
        TextTranslateFragment owner = this.owner;
        // A null state fails on unboxing and a non-Integer value fails the cast.
        int intValue = (Integer) state;
        if (intValue != 0) {
            if (intValue != 1) {
                // Translated: shows the result and hides both history and the empty-record view.
                if (intValue == 2) {
                    owner.binding.btnTranslate
                            .setEnabled(true);
                    owner.binding.btnSwitch
                            .setEnabled(true);
                    RelativeLayout lyTranslated = owner.binding.lyTranslated;
                    OcrUtilsKt.setVisible(lyTranslated, true);
                    ConstraintLayout lyEmptyRecord = owner.binding.lyEmptyRecord;
                    OcrUtilsKt.setVisible(lyEmptyRecord, false);
                    RelativeLayout historyLayout = owner.binding.historyLayout;
                    OcrUtilsKt.setVisible(historyLayout, false);
                }
            } else {
                // While translating only the buttons change; panel visibility is left as it was.
                owner.binding.btnTranslate
                        .setEnabled(false);
                owner.binding.btnSwitch
                        .setEnabled(false);
            }
        } else {
            owner.binding.btnTranslate
                    .setEnabled(true);
            owner.binding.btnSwitch
                    .setEnabled(true);
            RelativeLayout lyTranslated = owner.binding.lyTranslated;
            OcrUtilsKt.setVisible(lyTranslated, false);
            owner.updateInputLayout(true);
            // History is shown only with an adapter and history enabled; otherwise the block at
            // the end shows the empty-record view instead.
            if (owner.historyAdapter != null && owner.historyEnabled) {
                RelativeLayout historyLayout = owner.binding.historyLayout;
                OcrUtilsKt.setVisible(historyLayout, true);
                ConstraintLayout lyEmptyRecord = owner.binding.lyEmptyRecord;
                OcrUtilsKt.setVisible(lyEmptyRecord, false);
            }
            // Refresh runs on every idle state, whether or not the history panel is visible.
            owner.refreshHistory();
        }
        // This runs for every state except 1 and 2. With no adapter or history disabled, the
        // empty-record view shows.
        if (intValue != 1 && intValue != 2
                && (owner.historyAdapter == null || !owner.historyEnabled)) {
            RelativeLayout historyLayout = owner.binding.historyLayout;
            OcrUtilsKt.setVisible(historyLayout, false);
            ConstraintLayout lyEmptyRecord = owner.binding.lyEmptyRecord;
            OcrUtilsKt.setVisible(lyEmptyRecord, true);
        }
    }

    public TranslationStateObserver(TextTranslateFragment textTranslateFragment) {
        this.owner = textTranslateFragment;
    }
}
