/*
 * Reshapes VoiceTranslateActivity's screen whenever the observed recording state changes. State 0
 * resets the screen to idle: it clears the input, stops and hides the wave, hides the recognition
 * area, shows the translation tab, and re-enables the record buttons and settings. A state equal
 * to the activity's stateListening switches to listening: it fills the hint and end-button
 * description from the recognition language's tips, reverses those visibility and enabled changes,
 * starts the wave, and schedules VoiceFirstFlagRunnable after one second. Any other value changes
 * nothing.
 */
package app.ui.callback2;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.ocr.util.OcrUtilsKt;
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageTips;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.model.HomeVoiceModel;
import com.hd.trans.widgets.VoiceLineView;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceStateObserver implements Observer {

    public final VoiceTranslateActivity activity;

    public VoiceStateObserver(VoiceTranslateActivity voiceTranslateActivity) {
        this.activity = voiceTranslateActivity;
    }

    @Override
    public final void onChanged(Object state) {
        VoiceTranslateActivity voiceTranslateActivity = this.activity;
        // The observed value must be a non-null Integer. A null value or another type throws here.
        int num = (Integer) state;
        Intrinsics.checkNotNullParameter(voiceTranslateActivity, "this$0");
        // 0 is tested before stateListening, so if the two were equal, the idle branch would win.
        if (num == 0) {
            // Emptying the text lets the hint set in the listening branch show in the next
            // session.
            voiceTranslateActivity.getDataBinding().inputText.setText("");
            voiceTranslateActivity.getDataBinding().volumeView.stopWave();
            voiceTranslateActivity.getDataBinding().leftRecordView.setEnabled(true);
            voiceTranslateActivity.getDataBinding().rightRecordView.setEnabled(true);
            LinearLayout linearLayout = voiceTranslateActivity.getDataBinding().lyRecognition;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "dataBinding.lyRecognition");
            OcrUtilsKt.setViewVisible(linearLayout, false);
            VoiceLineView voiceLineView = voiceTranslateActivity.getDataBinding().volumeView;
            Intrinsics.checkNotNullExpressionValue(voiceLineView, "dataBinding.volumeView");
            OcrUtilsKt.setViewVisible(voiceLineView, false);
            voiceTranslateActivity.getDataBinding().voiceSettingText.setEnabled(true);
            RelativeLayout relativeLayout = voiceTranslateActivity.getDataBinding().rlTransTab;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "dataBinding.rlTransTab");
            OcrUtilsKt.setViewVisible(relativeLayout, true);
            return;
        }
        // Every state other than 0 and stateListening returns here untouched.
        if (num != voiceTranslateActivity.stateListening) {
            return;
        }
        HomeVoiceModel homeVoiceModel = voiceTranslateActivity.homeVoiceModel;
        // The language comes from the model's recognition LiveData. A missing model, a missing
        // LiveData or an unset value leaves it null, and the check below then throws.
        HuDunLanguage language = null;
        if (homeVoiceModel != null) {
            LiveData d = homeVoiceModel.getRecognitionLanguage();
            if (d != null) {
                language = (HuDunLanguage) d.getValue();
            }
        }
        Intrinsics.checkNotNull(language);
        Intrinsics.checkNotNullExpressionValue(language, "homeVoiceModel?.d?.value!!");
        // Tips are looked up by language name. A name with no entry in the map makes the next
        // check throw.
        LanguageTips languageTips = TransInit.getLanguageTipsMap().get(language.getName());
        Intrinsics.checkNotNull(languageTips);
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the built-in
        // hint. The end button's description below follows the same rule.
        if (TextUtils.isEmpty(languageTips.getTipsSb())) {
            voiceTranslateActivity.getDataBinding().inputText.setHint("识别中");
        } else {
            voiceTranslateActivity.getDataBinding().inputText.setHint(languageTips.getTipsSb());
        }
        if (TextUtils.isEmpty(languageTips.getTipsJs())) {
            voiceTranslateActivity.getDataBinding().endRelativelayout.setContentDescription("结束语音");
        } else {
            voiceTranslateActivity.getDataBinding().endRelativelayout.setContentDescription(languageTips.getTipsJs());
        }
        TextView tipsLayout = voiceTranslateActivity.getDataBinding().tvTips;
        Intrinsics.checkNotNullExpressionValue(tipsLayout, "dataBinding.tvTips");
        OcrUtilsKt.setViewVisible(tipsLayout, false);
        voiceTranslateActivity.getDataBinding().leftRecordView.setEnabled(false);
        voiceTranslateActivity.getDataBinding().rightRecordView.setEnabled(false);
        LinearLayout recognitionLayout = voiceTranslateActivity.getDataBinding().lyRecognition;
        Intrinsics.checkNotNullExpressionValue(recognitionLayout, "dataBinding.lyRecognition");
        OcrUtilsKt.setViewVisible(recognitionLayout, true);
        VoiceLineView waveView = voiceTranslateActivity.getDataBinding().volumeView;
        Intrinsics.checkNotNullExpressionValue(waveView, "dataBinding.volumeView");
        OcrUtilsKt.setViewVisible(waveView, true);
        voiceTranslateActivity.getDataBinding().voiceSettingText.setEnabled(false);
        RelativeLayout tabLayout = voiceTranslateActivity.getDataBinding().rlTransTab;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "dataBinding.rlTransTab");
        OcrUtilsKt.setViewVisible(tabLayout, false);
        // The wave starts only after its view has been made visible.
        voiceTranslateActivity.getDataBinding().volumeView.startWave();
        // isRunning is cleared as listening begins, before the delayed VoiceFirstFlagRunnable runs
        // on the handler.
        voiceTranslateActivity.isRunning = false;
        Handler handler = voiceTranslateActivity.handler;
        Intrinsics.checkNotNull(handler);
        // The runnable runs 1000 ms later. The handler must already exist, or the check above
        // throws.
        handler.postDelayed(new VoiceFirstFlagRunnable(voiceTranslateActivity), (long) 1000);
    }
}
