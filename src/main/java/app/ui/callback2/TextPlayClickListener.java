/*
 * Click handler for source-text playback: it logs a tracking event, hands the binding's voice view
 * to the activity's checkAndPlayCurrentVoice, and finally reports the click to
 * SensorsDataAutoTrackHelper.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.ui.base.TransInit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import feature.translate.text.databinding.ActivityTextTranslateBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TextPlayClickListener implements View.OnClickListener {
    public final TextTranslateActivity activity;
    public final ActivityTextTranslateBinding binding;

    public TextPlayClickListener(TextTranslateActivity activity, ActivityTextTranslateBinding binding) {
        super();
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        TextTranslateActivity activity = this.activity;
        ActivityTextTranslateBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // These checks throw at once if the activity or binding captured at construction is null.
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        TransInit.getTrackerListener().click("文字翻译", "原文播放");
        // This plays the source-text voice view voiceOrigin.
        VoicePlayView vpvInVoice = binding.voiceOrigin;
        Intrinsics.checkNotNullExpressionValue(vpvInVoice, "vpvInVoice");
        // The false flag and the value 1040 are forwarded unchanged; what they select is decided
        // inside checkAndPlayCurrentVoice.
        activity.checkAndPlayCurrentVoice(vpvInVoice, false, 1040);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
