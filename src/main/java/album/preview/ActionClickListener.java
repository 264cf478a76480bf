/*
 * Closes the guide image dialog when the attached view is clicked, then reports the click to the
 * Sensors Data auto-track helper.
 */
package album.preview;

import android.view.View;

import app.dialog.popup.BaseBindingDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final GuideImageDialog dialog;

    public ActionClickListener(GuideImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseBindingDialog dialog = this.dialog;
        // Throws at once if the held dialog reference is null, before any dismissal is tried.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
