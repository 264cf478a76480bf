/*
 * Handles a click on a permission popup: it runs the popup's optional action callback, closes the
 * popup, and then reports the click to Sensors Data analytics.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final PermissionPopup popup;

    public ActionClickListener(PermissionPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        PermissionPopup popup = this.popup;
        Function0<Unit> actionCallback = popup.actionCallback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
        // The popup is closed whether or not a callback was set, and only after any callback has
        // run.
        popup.closePopup();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
