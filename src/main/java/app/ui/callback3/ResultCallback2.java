package app.ui.callback3;

/**
 * Single method that takes a WebTranslateFragment. Nothing else is required of implementers.
 */
public interface ResultCallback2 {
    void onResult(WebTranslateFragment webTranslateFragment);
}
