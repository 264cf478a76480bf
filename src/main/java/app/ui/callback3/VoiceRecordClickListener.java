/*
 * Handles the record button on the voice translation screen. Once the tip has been shown, a click
 * hides the recognition panel, resets the stored record state to 0 and starts translating the
 * recording.
 */
package app.ui.callback3;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.ocr.util.OcrUtilsKt;
import app.settings.AppPreferences;
import app.ui.binding.TransFragmentBinding;

import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VoiceRecordClickListener implements View.OnClickListener {
    public final VoiceTransFragment fragment;
    public final TransFragmentBinding binding;

    @Override
    public final void onClick(View view) {
        VoiceTransFragment fragment = this.fragment;
        // While the tip has not been shown, the click is only tracked and no recording work
        // starts.
        if (!fragment.isTipShown) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            LinearLayout lyRecognition = this.binding.lyRecognition;
            OcrUtilsKt.setVisible(lyRecognition, false);
            Log.i("xyz--", "onClick()->doTranslateRecord()");
            // delegated preference property, reset to 0
            AppPreferences.INSTANCE.setRecordState(0);
            fragment.doTranslateRecord();
            // Both branches report the click to auto-track, after any other work is done.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public VoiceRecordClickListener(VoiceTransFragment fragment, TransFragmentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
