/*
 * Handles the confirm click on a permission popup. It closes the popup, then either opens this
 * app's system settings details page or runs the popup's call action, depending on enableToggle.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionClickListener implements View.OnClickListener {
    public final PermissionPopup owner;

    @Override
    public final void onClick(View view) {
        PermissionPopup owner = this.owner;
        // The popup is dismissed before either branch runs, so it is already closed while the
        // callback runs or the settings page opens.
        owner.dismissDialog();
        // With enableToggle set, the optional secondaryCallback runs and then this app's system
        // settings details page opens. Otherwise call is invoked and must be non-null.
        if (owner.enableToggle) {
            Function0<Unit> actionCallback = owner.secondaryCallback;

            if (actionCallback != null) {
                actionCallback.invoke();
            }
            Context context = owner.context;
            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The URI takes the form package:<this app's package name>, which tells the settings
            // page which app's details to show.
            intent.setData(Uri.fromParts("package", context.getPackageName(), (String) null));
            context.startActivity(intent);
        } else {
            owner.call.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PermissionClickListener(PermissionPopup owner) {
        this.owner = owner;
    }
}
