/*
 * Handles a click on the source-text play button: it logs the click to the TransInit tracker, asks
 * the fragment to play the voice through the binding's first VoicePlayView, and then reports the
 * view click to Sensors.
 */
package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.ui.base.TransInit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.binding.HomeBinding;

public final class OriginalVoicePlayClickListener implements View.OnClickListener {
    public final TextTranslateFragment fragment;
    public final HomeBinding binding;

    public OriginalVoicePlayClickListener(TextTranslateFragment textTranslateFragment, HomeBinding homeBinding) {
        this.fragment = textTranslateFragment;
        this.binding = homeBinding;
    }

    @Override
    public final void onClick(View view) {
        TransInit.getTrackerListener().click("\u6587\u5b57\u7ffb\u8bd1", "\u539f\u6587\u64ad\u653e");
        // The binding's first play view is handed to the fragment, which drives playback with it.
        VoicePlayView vpvInVoice = this.binding.voicePlayView1;
        this.fragment.playVoice(vpvInVoice, false, 1040);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
