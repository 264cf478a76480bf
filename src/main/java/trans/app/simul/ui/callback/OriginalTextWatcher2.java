/*
 * Reacts to every change of the original pane by asking SimulInterpretFragment2 to toggle its
 * translation placeholder.
 */
package trans.app.simul.ui.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.hd.trans.ui.fragment.SimulInterpretFragment2;

/** The original pane's text changed: the merged-mode "parsing" animation shows while it is empty. */
public class OriginalTextWatcher2 implements TextWatcher {
    public final SimulInterpretFragment2 fragment;

    public OriginalTextWatcher2(SimulInterpretFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the inverted saveSwitch state is passed, not the text: checked passes false and
        // unchecked passes true, so any test of emptiness lies in toggleTranslationPlaceholder.
        fragment.toggleTranslationPlaceholder(!fragment.saveSwitch.isChecked());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
