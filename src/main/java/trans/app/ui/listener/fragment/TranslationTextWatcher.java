/*
 * Reacts to every change of the translation pane by asking SimulInterpretFragment to show or hide
 * its parsing animation.
 */
package trans.app.ui.listener.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.hd.trans.ui.fragment.SimulInterpretFragment;

/** The translation pane's text changed: its "parsing" animation shows while it is empty (split mode). */
public class TranslationTextWatcher implements TextWatcher {
    public final SimulInterpretFragment fragment;

    public TranslationTextWatcher(SimulInterpretFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The flag is splitSwitch's state, not the text; OriginalTextWatcher in this package
        // passes the inverted state, so for one switch position the two panes get opposite flags.
        fragment.showTranslationParsing(fragment.splitSwitch.isChecked());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
