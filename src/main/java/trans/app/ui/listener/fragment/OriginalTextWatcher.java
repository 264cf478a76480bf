package trans.app.ui.listener.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.hd.trans.ui.fragment.SimulInterpretFragment;

/** The original pane's text changed: its "parsing" animation shows while it is empty (merged mode). */
public class OriginalTextWatcher implements TextWatcher {
    public final SimulInterpretFragment fragment;

    public OriginalTextWatcher(SimulInterpretFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.showOriginalParsing(!fragment.splitSwitch.isChecked());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
