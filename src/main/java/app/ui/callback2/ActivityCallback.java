/*
 * Callback contract that binds an implementation to a MotherActivity instance.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.MotherActivity;

public interface ActivityCallback {
    void attachTo(MotherActivity motherActivity);
}
