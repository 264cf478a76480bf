/*
 * Plays the translation's voice when its play button is clicked, logging the click for tracking
 * first and reporting it to the analytics helper last.
 */
package app.ui.callback2;

import android.view.View;

import feature.translate.text.databinding.ActivityTextTranslateBinding;
import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.ui.base.TransInit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TranslateVoiceClickListener implements View.OnClickListener {
   public final TextTranslateActivity activity;
   public final ActivityTextTranslateBinding binding;

   public TranslateVoiceClickListener(TextTranslateActivity activity, ActivityTextTranslateBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      // Tracking is logged before playback is started, so the click is counted even if starting
      // playback throws.
      TransInit.getTrackerListener().click("\u6587\u5b57\u7ffb\u8bd1", "\u8bd1\u6587\u64ad\u653e");
      VoicePlayView vpvToVoice = this.binding.voiceTranslate;
      // plays the translated text
      this.activity.checkAndPlayCurrentVoice(vpvToVoice, true, 1041);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
