/*
 * Observes an integer translate state and updates the web translate screen. State 0 re-enables
 * input and hides the result panel, 1 disables the translate button, the action button and the
 * text field while work runs, and 2 re-enables them and shows the result panel in place of the
 * history list. Whatever the state, the history list is then hidden when the owner has no records.
 * Any other value only reaches that last check.
 */
package app.ui.callback3;

import android.view.View;

import androidx.lifecycle.Observer;

import app.translate.ui.databinding.WebTranslateBinding;
import app.ocr.util.OcrUtilsKt;

public final class TranslateStateObserver implements Observer {
    public final WebTranslateFragment owner;

    public TranslateStateObserver(WebTranslateFragment webTranslateFragment) {
        this.owner = webTranslateFragment;
    }

    // State 0: idle, 1: translating, 2: translated
    @Override
    public final void onChanged(Object value) {
        WebTranslateFragment owner = this.owner;
        // Unboxes the value, so a null value throws NullPointerException and a non-Integer value
        // throws ClassCastException.
        int state = (Integer) value;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    // The owner's binding must be a WebTranslateBinding, or this cast fails.
                    WebTranslateBinding binding = (WebTranslateBinding) owner.binding;
                    binding.btnTranslate.setEnabled(true);
                    binding.etContent.setEnabled(true);
                    binding.btnAction.setEnabled(true);
                    View lyTranslated = binding.lyTranslated;
                    OcrUtilsKt.setVisible(lyTranslated, true);
                    // The history list is hidden here even when records exist, because the result
                    // panel takes its place.
                    View historyLayout = binding.recyclerView;
                    OcrUtilsKt.setVisible(historyLayout, false);
                }
            } else {
                WebTranslateBinding binding = (WebTranslateBinding) owner.binding;
                binding.btnTranslate.setEnabled(false);
                binding.btnAction.setEnabled(false);
                // The translated panel and the list are left as they were, and only input is
                // locked.
                binding.etContent.setEnabled(false);
            }
        } else {
            WebTranslateBinding binding = (WebTranslateBinding) owner.binding;
            binding.btnTranslate.setEnabled(true);
            binding.btnAction.setEnabled(true);
            binding.etContent.setEnabled(true);
            View lyTranslated = binding.lyTranslated;
            // Clearing the result panel lets the history list show again in the check below.
            OcrUtilsKt.setVisible(lyTranslated, false);
            // The records list is shown only when there are records.
            if (owner.getHasRecords()) {
                View historyLayout = ((WebTranslateBinding) owner.binding).recyclerView;
                OcrUtilsKt.setVisible(historyLayout, true);
            }
        }
        // This runs for every state, so the records list stays hidden whenever there are
        // none.
        if (!owner.getHasRecords()) {
            // Example: state 0 with no records skips the show above and hides the list here, while
            // state 2 with no records hides it a second time, which does no harm.
            View historyLayout = ((WebTranslateBinding) owner.binding).recyclerView;
            OcrUtilsKt.setVisible(historyLayout, false);
        }
    }
}
