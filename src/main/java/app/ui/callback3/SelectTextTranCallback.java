/*
 * Callback interface that hands a text-selection translation fragment to its listener.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.SelectTextTranFragment;

public interface SelectTextTranCallback {
    void onSelectTextTranReady(SelectTextTranFragment fragment);
}
