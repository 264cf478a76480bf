/*
 * Click handler that hides the left layout of the held binding and records on the application-wide
 * instance that the banner was closed. It then reports the click to analytics tracking.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.RecognizeApp;
import com.teldabex.tibetanlanguage.ui.activity.CameraTranslateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.binding.VoiceTranslateDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CameraBannerCloseListener implements View.OnClickListener {
    
    public final VoiceTranslateDialogBinding banner;
    
    public CameraBannerCloseListener(final VoiceTranslateDialogBinding voiceTranslateDialogBinding) {
        this.banner = voiceTranslateDialogBinding;
    }
    
    @Override
    public final void onClick(View view) {
        final VoiceTranslateDialogBinding voiceTranslateDialogBinding = this.banner;
        CameraTranslateActivity.Launcher launcher = CameraTranslateActivity.Launcher;
        // Throws if the held binding is null, before any view is touched.
        Intrinsics.checkNotNullParameter(voiceTranslateDialogBinding, "$this_run");
        voiceTranslateDialogBinding.leftLayout.setVisibility(View.GONE);
        // The closed flag goes on the app singleton, not only on this view, so code elsewhere can
        // read it.
        RecognizeApp.getInstance().setBannerClosed(true);
        // Tracking runs last, after the banner is already hidden and the flag set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
