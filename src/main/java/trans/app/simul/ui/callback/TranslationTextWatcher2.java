/*
 * Reacts to every change of the translation pane by asking SimulInterpretFragment2 to toggle its
 * original placeholder.
 */
package trans.app.simul.ui.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.hd.trans.ui.fragment.SimulInterpretFragment2;

/** The translation pane's text changed: the split-mode "parsing" animation shows while it is empty. */
public class TranslationTextWatcher2 implements TextWatcher {
    public final SimulInterpretFragment2 fragment;

    public TranslationTextWatcher2(SimulInterpretFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes saveSwitch's state as it is, unlike OriginalTextWatcher2's inverted flag, so for
        // any switch position the two watchers pass opposite values.
        fragment.toggleOriginalPlaceholder(fragment.saveSwitch.isChecked());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
