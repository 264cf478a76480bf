/*
 * Drives SimulBottomFragment's voiceIcon from the watched text; only onTextChanged acts, reading
 * the whole new text each time.
 */
package speech.simul.ui.listener.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hd.trans.ui.fragment.SimulBottomFragment;

/** SimulBottomFragment's recognized text changed: the speak prompt shows only while it is empty. */
public class OriginalTextWatcher implements TextWatcher {
    public final SimulBottomFragment fragment;

    public OriginalTextWatcher(SimulBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming means whitespace alone, such as "  \n", counts as empty and keeps the icon
        // visible; any other character hides it with GONE, which also frees its space.
        fragment.voiceIcon.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
