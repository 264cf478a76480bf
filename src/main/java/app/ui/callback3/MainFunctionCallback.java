/*
 * Single-method callback that hands a MainFunctionFragment to its implementer.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment;

public interface MainFunctionCallback {
    void onMainFunctionReady(MainFunctionFragment fragment);
}
