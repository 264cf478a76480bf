/*
 * A callback that is handed a VoiceTransFragment to attach.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;

public
interface VoiceTransCallback {
    void attachFragment(VoiceTransFragment fragment);
}
