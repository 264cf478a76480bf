/*
 * Single-method callback that receives a SimulNewActivity through onSimulNewReady.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.SimulNewActivity;

public interface SimulNewActivityCallback {
    void onSimulNewReady(SimulNewActivity activity);
}
