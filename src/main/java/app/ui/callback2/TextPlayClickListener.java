package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.ui.base.TransInit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.ui.binding.ReadingPageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TextPlayClickListener implements View.OnClickListener {
    public final TextTranslateActivity activity;
    public final ReadingPageBinding binding;

    public TextPlayClickListener(TextTranslateActivity activity, ReadingPageBinding binding) {
        super();
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        TextTranslateActivity activity = this.activity;
        ReadingPageBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The click is reported under the text-translation page and source-playback event names
        // before playback starts.
        TransInit.getTrackerListener().click("文字翻译", "原文播放");
        // This plays the source-text voice view questionVoice.
        VoicePlayView vpvInVoice = binding.questionVoice;
        Intrinsics.checkNotNullExpressionValue(vpvInVoice, "vpvInVoice");
        activity.playVoiceWithPermission(vpvInVoice, false, 1040);
        // Auto-tracking records the click after playback has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
