/*
 * A stateless observer, shared through one static instance, that passes each emitted String to
 * AppContextHolder.showMessage; a non-String value fails the cast.
 */
package app.ui.callback3;

import androidx.lifecycle.Observer;

import app.ocr.viewmodel.AppContextHolder;
import com.teldabex.tibetanlanguage.ui.fragment.RCLoginActivity;

public final class TextSpeakObserver implements Observer {
    public static final TextSpeakObserver instance = new TextSpeakObserver();

    @Override
    public final void onChanged(Object message) {
        int i = RCLoginActivity.defaultFlag;
        AppContextHolder.showMessage((String) message);
    }
}
