/*
 * Observer on a voice-recording state that switches the translation screen between idle and
 * recording layouts. A value of 0 clears the input, stops the volume wave, re-enables both record
 * buttons and the settings text, and shows the tab bar while hiding the recognition area. The
 * fragment's STATE_ACTIVE value instead sets language-specific hint texts, locks those controls,
 * reveals the recognition panel and wave, then schedules a VoiceFlagSetter on the fragment's
 * handler one second later. Any other value leaves the views untouched.
 */
package app.ui.callback3;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.ui.binding.TransFragmentBinding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.ocr.util.OcrUtilsKt;

import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageTips;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.model.HomeVoiceModel;
import com.hd.trans.widgets.VoiceLineView;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceStateObserver implements Observer {
    public final VoiceTransFragment fragment;

    public VoiceStateObserver(VoiceTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object newVal) {
        // Unboxing cast: a null or non-Integer value throws here before any view changes.
        int value = (int) newVal;
        TransFragmentBinding binding = fragment.binding;
        if (value == 0) {
            binding.inputText.setText("");
            binding.volumeView.stopWave();

            binding.leftRecordView.setEnabled(true);
            binding.rightRecordView.setEnabled(true);
            LinearLayout lyRecognition = binding.lyRecognition;
            Intrinsics.checkNotNullExpressionValue(lyRecognition, "mDataBinding.lyRecognition");
            OcrUtilsKt.setVisible(lyRecognition, false);
            VoiceLineView volumeView = binding.volumeView;
            Intrinsics.checkNotNullExpressionValue(volumeView, "mDataBinding.volumeView");
            OcrUtilsKt.setVisible(volumeView, false);

            binding.voiceSettingText.setEnabled(true);
            RelativeLayout rlTransTab = binding.rlTransTab;
            Intrinsics.checkNotNullExpressionValue(rlTransTab, "mDataBinding.rlTransTab");
            OcrUtilsKt.setVisible(rlTransTab, true);
        } else if (value == fragment.STATE_ACTIVE) {
            HomeVoiceModel homeVoiceModel = fragment.homeVoiceModel;
            LiveData<HuDunLanguage> liveData = homeVoiceModel == null ? null : homeVoiceModel.getRecognitionLanguage();
            HuDunLanguage d = liveData == null ? null : liveData.getValue();
            // The recognition language must be set; a missing model, LiveData or value fails this
            // Kotlin null check and throws.
            Intrinsics.checkNotNull(d);
            Intrinsics.checkNotNullExpressionValue(d, "homeVoiceModel?.recognitionLanguage?.value!!");
            // Tips are looked up by the language's name; a language absent from the map fails the
            // following null check.
            LanguageTips languageTips = TransInit.getLanguageTipsMap().get(d.getName());
            Intrinsics.checkNotNull(languageTips);
            // An empty recognition tip falls back to a fixed hint, and the end-button description
            // below falls back the same way with its own default text.
            if (TextUtils.isEmpty(languageTips.getTipsSb()))
                binding.inputText.setHint("识别中");
            else
                binding.inputText.setHint(languageTips.getTipsSb());
            if (TextUtils.isEmpty(languageTips.getTipsJs()))
                binding.endRelativelayout.setContentDescription("结束语音");
            else
                binding.endRelativelayout.setContentDescription(languageTips.getTipsJs());

            TextView tvTips = binding.tvTips;
            Intrinsics.checkNotNullExpressionValue(tvTips, "mDataBinding.tvTips");
            // The idle branch never makes tvTips visible again, so it stays hidden after the first
            // recording.
            OcrUtilsKt.setVisible(tvTips, false);

            binding.leftRecordView.setEnabled(false);
            binding.rightRecordView.setEnabled(false);
            LinearLayout lyRecognition = binding.lyRecognition;
            Intrinsics.checkNotNullExpressionValue(lyRecognition, "mDataBinding.lyRecognition");
            OcrUtilsKt.setVisible(lyRecognition, true);
            VoiceLineView volumeView = binding.volumeView;
            Intrinsics.checkNotNullExpressionValue(volumeView, "mDataBinding.volumeView");
            OcrUtilsKt.setVisible(volumeView, true);

            //隐藏其余按钮
            binding.voiceSettingText.setEnabled(false);
            RelativeLayout rlTransTab = binding.rlTransTab;
            Intrinsics.checkNotNullExpressionValue(rlTransTab, "mDataBinding.rlTransTab");
            OcrUtilsKt.setVisible(rlTransTab, false);

            // Started only after the wave view has been made visible above.
            binding.volumeView.startWave();
            // Reset before the delayed task is posted, so each recording starts with the flag
            // false.
            fragment.isTipShown = false;
            Handler handler = fragment.handler;
            // The fragment must already own a handler, or this check throws.
            Intrinsics.checkNotNull(handler);
            // Runs VoiceFlagSetter 1000 ms later; the idle branch does not cancel it, so it can
            // still run after the state returns to 0.
            handler.postDelayed(new VoiceFlagSetter(fragment), 1000);
        }
    }
}
