/*
 * Callback interface delivering a text translation fragment to its implementer.
 */
package app.ui.callback3;

public interface ResultCallback {
    void onResult(TextTranslateFragment transFragment);
}
