/*
 * Callback that receives a PhraseTransFragment to act on.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;

public interface PhraseTransCallback {
    void accept(PhraseTransFragment phraseTransFragment);
}
