/*
 * Click handler that logs a fixed event to the tracker listener, plays binding.voicePlayView2
 * through the fragment, then reports the click to Sensors analytics.
 */
package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.ui.base.TransInit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.binding.HomeBinding;

public final class VoicePlayClickListener implements View.OnClickListener {
    public final TextTranslateFragment fragment;
    public final HomeBinding binding;

    public VoicePlayClickListener(TextTranslateFragment fragment, HomeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        TransInit.getTrackerListener().click("\u6587\u5b57\u7ffb\u8bd1", "\u8bd1\u6587\u64ad\u653e");
        VoicePlayView vpvToVoice = binding.voicePlayView2;
        // The true flag and 1041 are passed straight to the fragment's playVoice, which decides
        // their effect.
        fragment.playVoice(vpvToVoice, true, 1041);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
