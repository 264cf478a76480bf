/*
 * A dialog button handler that dismisses the dialog, finishes the hosting activity and then logs
 * the dialog click.
 */
package app.measure.area;

import android.content.DialogInterface;

import com.teldabex.tibetanlanguage.ui.fragment.area.ArMeasureAreaFragment;
import com.garsalix.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final ArMeasureAreaFragment fragment;

    public ExitDialogClickListener(final ArMeasureAreaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
        // The which argument is ignored, so any button wired to this listener exits the screen.
        this.fragment.getBetterActivity().finish();
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
    }
}
