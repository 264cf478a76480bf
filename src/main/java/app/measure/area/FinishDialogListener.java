/*
 * Dialog button handler that closes the dialog and then finishes the host activity of the given
 * ArMeasureLengthFragment, whichever button was pressed.
 */
package app.measure.area;

import android.content.DialogInterface;

import com.teldabex.tibetanlanguage.ui.fragment.area.ArMeasureLengthFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FinishDialogListener implements DialogInterface.OnClickListener {

    public final ArMeasureLengthFragment fragment;

    public FinishDialogListener(ArMeasureLengthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.getBetterActivity().finish();
        // Analytics tracking runs last, after the dialog and activity are closed.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

}
