/*
 * Clears the rename dialog's name field when its clear control is tapped, then reports the click
 * to the Sensors analytics auto-tracker.
 */
package app.ui.dialog;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.dialog.RenameNewDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ClearInputClickListener implements View.OnClickListener {
    public final RenameNewDialog dialog;

    public ClearInputClickListener(RenameNewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RenameNewDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The field is emptied in place and the dialog itself stays open.
        dialog.getMDataBinding().nameEdit.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
