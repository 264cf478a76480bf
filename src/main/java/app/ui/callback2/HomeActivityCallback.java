/*
 * Single-method callback that receives a HomeActivity2 through onHomeReady.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.HomeActivity2;

public interface HomeActivityCallback {
    void onHomeReady(HomeActivity2 activity);
}
