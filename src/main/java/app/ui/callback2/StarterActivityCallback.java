/*
 * Single-method callback that receives a StarterActivity through onStarterReady.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.StarterActivity;

public interface StarterActivityCallback {
    void onStarterReady(StarterActivity activity);
}
