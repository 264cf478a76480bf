/*
 * Click handler for the recognition panel. When the activity reports that it is running, it hides
 * the panel, resets the stored record state to 0 and asks the activity to save the recognized
 * text. In either case the click is reported to Sensors analytics.
 */
package app.ui.callback2;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

import app.ocr.util.OcrUtilsKt;
import app.ui.binding.TransFragmentBinding;
import app.settings.AppPreferences;

public final class RecognitionToggleClickListener implements View.OnClickListener {
    public final VoiceTranslateActivity activity;
    public final TransFragmentBinding binding;

    public RecognitionToggleClickListener(VoiceTranslateActivity activity, TransFragmentBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        VoiceTranslateActivity activity = this.activity;
        // When the activity is not running, the click only reaches analytics.
        if (!activity.isRunning) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            LinearLayout lyRecognition = this.binding.lyRecognition;
            OcrUtilsKt.setVisible(lyRecognition, false);
            Log.i("DEV", "onClick()->doTranslateRecord()");
            // 通过委托属性把该偏好值重置为 0
            Objects.requireNonNull(AppPreferences.INSTANCE);
            AppPreferences.INSTANCE.setRecordState(0);
            activity.saveRecognizedText();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
