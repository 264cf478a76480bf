/*
 * Handles taps on the three compression radio buttons of a PDF compress dialog. Each tap first
 * logs a PDF-preview compress event naming the chosen level. If the tapped view's id already
 * equals the dialog's current compress level, it stops there and the dialog stays open. Otherwise
 * the dialog is dismissed and the callback receives the level as an index of 0, 1 or 2.
 */
package app.ui.dialog;

import android.view.View;

import app.util.SensorsEventTracker;
import app.ui.binding.ClickableBindingBase;

import com.teldabex.tibetanlanguage.ui.dialog.PdfCompressDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PdfCompressClickListener implements View.OnClickListener {
    public final PdfCompressDialog dialog;
    public final Function1 callback;

    public PdfCompressClickListener(PdfCompressDialog dialog, Function1 callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        PdfCompressDialog dialog = this.dialog;
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        if (Intrinsics.areEqual(view, dialog.getBinding().firstRadio)) {
            SensorsEventTracker.trackClickDefaults(SensorsEventTracker.instance, "PDF预览", null, null, "原始大小", 0, "压缩", null, 86);
        } else if (Intrinsics.areEqual(view, dialog.getBinding().secondRadio)) {
            SensorsEventTracker.trackClickDefaults(SensorsEventTracker.instance, "PDF预览", null, null, "轻度压缩", 0, "压缩", null, 86);
        } else if (Intrinsics.areEqual(view, dialog.getBinding().thirdRadio)) {
            SensorsEventTracker.trackClickDefaults(SensorsEventTracker.instance, "PDF预览", null, null, "深度压缩", 0, "压缩", null, 86);
        }
        // The current level is compared with a view id, not with the 0–2 index passed to the
        // callback.
        if (dialog.getCompressLevel() == view.getId()) {
SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        dialog.dismiss();
        int i;
        // secondRadio maps to 1 and thirdRadio to 2, while firstRadio or any other view maps to 0.
        if (Intrinsics.areEqual(view, dialog.getBinding().secondRadio)) {
            i = 1;
        } else {
            if (Intrinsics.areEqual(view, dialog.getBinding().thirdRadio)) {
                i = 2;
            } else {
                i = 0;
            }
        }
        callback.invoke(Integer.valueOf(i));
SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
