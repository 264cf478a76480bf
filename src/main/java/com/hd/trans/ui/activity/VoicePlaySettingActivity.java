/*
 * Shows the voice playback settings (speed, repeat count, foreign voice, Chinese voice and
 * auto-play) and lets the user preview them on a sample text. Every choice is written straight to
 * PreferenceMgr's translate preference, and initData reads the same values back to restore the
 * highlighted buttons. The static open method stores the limit listener and a title flag: with the
 * flag set the screen is a white page with a title bar that slides in from the right, and without
 * it a transparent bottom sheet with a dimmed outside area that closes on a downward swipe. TTS is
 * set up through VoicePlayUtil in initData, and onClick sends the preview button to playVoice
 * after the storage permission check. onBackPressed marks the screen as closing so that onPause
 * unbinds and releases TTS.
 */
package com.hd.trans.ui.activity;

import app.base.lib.ui.activity.VoicePlayCallback;
import common.trans.core.utils.PermissionHelper2;
import common.trans.core.utils.PermissionHelper2.PermissionRequestCallback;
import app.base.lib.util.VoiceTags;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.tools.HuDunEvent;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.utils.VoicePlayUtil;
import com.hd.trans.widgets.VoicePlayView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VoicePlaySettingActivity extends BaseActivity implements View.OnClickListener {
    public LinearLayout timesLayout;
    public LinearLayout speedLayout;
    public LinearLayout foreignLayout;
    public LinearLayout chineseLayout;
    /**
     * The play view driving the current preview; playVoice sets it, and onClick, onPause and
     * handleEvent stop it.
     */
    public VoicePlayView currentPlayView;
    public VoicePlayUtil voicePlayUtil;
    /**
     * Sample record built in initData from the on-screen text, with both languages from the same
     * name lookup; each speed, foreign or Chinese selection refreshes its trigger time.
     */
    public TranslateRecord translateRecord;
    public VoicePlayView playView;
    public TextView contentText;
    public boolean titleVisible;
    public View outsideView;
    /**
     * Static, so it keeps the listener passed to the latest open call; when non-null it takes over
     * the permission request for the preview.
     */
    public static Limit4UseListenner limitListener;

    /** Asks for the storage permissions the preview needs when no limit listener takes the request. */
    public PermissionHelper2 permissionHelper = new PermissionHelper2(getSupportFragmentManager());

    /**
     * Set only by onBackPressed, so onPause can tell a real close from an ordinary pause.
     */
    public boolean closing;
    /**
     * Position and time of the last ACTION_DOWN, compared against ACTION_UP in dispatchTouchEvent
     * to detect the swipe-down close.
     */
    public long touchDownTime;
    public float touchDownX;
    public float touchDownY;

    /**
     * The context is cast to Activity for the transition, so callers must pass an Activity.
     */
    public static void open(Context context, Limit4UseListenner limitUseListenner,boolean isTitleVisible){
        limitListener = limitUseListenner;
        Intent intent = new Intent(context, VoicePlaySettingActivity.class);
        intent.putExtra("isTitleVisible",isTitleVisible);
        context.startActivity(intent);
        if (isTitleVisible){
            ((Activity)context).overridePendingTransition(R.anim.trans_right_in,R.anim.trans_no_change);
        }else{
            ((Activity)context).overridePendingTransition(R.anim.trans_bottom_in,R.anim.trans_no_change);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_play_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra gives false, which selects the bottom-sheet mode.
        titleVisible = getIntent().getBooleanExtra("isTitleVisible",false);
        TransInit.getTrackerListener().view("发音设置");
        // Page mode uses a white background; sheet mode stays transparent so the dimmed outside
        // view shows through.
        findViewById(R.id.rl_root).setBackgroundColor(titleVisible?getResources().getColor(R.color.white):getResources().getColor(R.color.transparent));
        findViewById(R.id.tv_title).setVisibility(titleVisible?View.GONE:View.VISIBLE );
        findViewById(R.id.iv_close).setVisibility(titleVisible?View.GONE:View.VISIBLE);
        findViewById(R.id.ll_title).setVisibility(titleVisible?View.VISIBLE:View.GONE);
        ((TextView)findViewById(R.id.tilte)).setText("发音设置");
        findViewById(R.id.ll_right_title).setVisibility(View.GONE);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.view_outside).setOnClickListener(this);
        findViewById(R.id.ll_voice_play).setOnClickListener(this);
        playView = findViewById(R.id.voice_play_view);
        contentText = findViewById(R.id.tv_content);
        outsideView = findViewById(R.id.view_outside);
        // Only the sheet mode dims the outside area, 400 ms after setup.
        if (!titleVisible){
            handler.postDelayed(()->{
                fadeOutOutsideView();
            },400);
        }
        Switch aSwitch = findViewById(R.id.switch_view);
        // The switch shows the saved auto-voice flag and saves every change at once; only
        // switching it off is tracked.
        aSwitch.setChecked(PreferenceMgr.getInstance().getTranslatePreference().getVoiceAuto());
        aSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceAuto(isChecked);
            if (!isChecked){
                TransInit.getTrackerListener().click("发音设置","自动发音-关闭");
            }
        });
        // Both original and translated content are the trimmed sample text, so playVoice's
        // non-empty checks pass only when tv_content holds text.
        translateRecord = new TranslateRecord();
        translateRecord.setContentTranslate(contentText.getText().toString().trim());
        translateRecord.setContentOrig(contentText.getText().toString().trim());
        translateRecord.setTriggerTime(System.currentTimeMillis());
        translateRecord.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName("英语"));
        translateRecord.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName("英语"));
        speedLayout = findViewById(R.id.ll_speed);
        // Every child gets the listener, and selectSpeed casts each child to TextView, so this row
        // must hold TextViews only.
        for (int i = 0; i < speedLayout.getChildCount(); i++) {
            speedLayout.getChildAt(i).setOnClickListener(this);
        }
        // getSpeedIndex turns the stored speed into a child index, so the saved speed is
        // highlighted on open.
        selectSpeed(speedLayout.getChildAt(getSpeedIndex()));
        timesLayout = findViewById(R.id.ll_times);
        for (int i = 0; i < timesLayout.getChildCount(); i++) {
            if (timesLayout.getChildAt(i) instanceof TextView){
                timesLayout.getChildAt(i).setOnClickListener(this);
            }
        }
        // A saved count of 1 to 4 maps to child index 0 to 3; for example a count of 3 selects
        // child 2.
        selectTimes(timesLayout.getChildAt((PreferenceMgr.getInstance().getTranslatePreference().getVoiceTimes()-1)%4));

        foreignLayout = findViewById(R.id.ll_foreign);
        for (int i = 0; i < foreignLayout.getChildCount(); i++) {
            if (foreignLayout.getChildAt(i) instanceof TextView){
                foreignLayout.getChildAt(i).setOnClickListener(this);
            }
        }
        // The saved index is used directly as the child index; passing false restores the
        // highlight without sending a tracking event.
        selectForeign(foreignLayout.getChildAt(PreferenceMgr.getInstance().getTranslatePreference().getVoiceFLTagIndex()),false);
        chineseLayout = findViewById(R.id.ll_chinese);
        for (int i = 0; i < chineseLayout.getChildCount(); i++) {
            if (chineseLayout.getChildAt(i) instanceof TextView){
                chineseLayout.getChildAt(i).setOnClickListener(this);
            }
        }
        selectChinese(chineseLayout.getChildAt(PreferenceMgr.getInstance().getTranslatePreference().getVoiceCNTagIndex()),false);
        // TTS is initialised and the service bound here; onPause undoes both only when closing is
        // set.
        voicePlayUtil = VoicePlayUtil.getInstance(VoicePlaySettingActivity.class);
        voicePlayUtil.initTtsComponent(this);
        voicePlayUtil.bindService(this);
    }

    /**
     * Animates the outside view's alpha to 0.6 over 200 ms and clears any listener left on the
     * animator.
     */
    private void fadeOutOutsideView() {
        outsideView.animate().alpha(0.6f).setDuration(200).setListener(null);
    }

    /**
     * Maps the stored speed to a button index: 1 to 0, 3 to 1, 5 to 2, 7 to 3, 10 to 4; any other
     * value falls back to the first button.
     */
    private int getSpeedIndex() {
        switch (PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed()){
            case 1:
                return 0;
            case 3:
                return 1;
            case 5:
                return 2;
            case 7:
                return 3;
            case 10:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Matches children by id, highlights the match and greys the rest; if no child has the view's
     * id, nothing is highlighted or saved.
     */
    public final void selectSpeed(View view) {
        translateRecord.setTriggerTime(System.currentTimeMillis());
        for (int i = 0; i < speedLayout.getChildCount(); i++) {
            TextView textView = (TextView) speedLayout.getChildAt(i);
            if (textView.getId() == view.getId()){
                textView.setBackgroundResource(R.drawable.shape_corner_bule_x8);
                textView.setTextColor(getResources().getColor(R.color.white));

                // The reverse of getSpeedIndex: for example child 2 saves speed 5; an index past 4
                // would save 0, which getSpeedIndex shows as the first button.
                PreferenceMgr.getInstance().getTranslatePreference().saveVoiceSpeed(i == 0 ? 1 :
                        i == 1 ? 3 :
                                i == 2 ? 5 :
                                        i == 3 ? 7 :
                                                i == 4 ? 10 : 0);
            }else{
                textView.setBackgroundResource(R.drawable.shape_corner_f3f6f9_x8);
                textView.setTextColor(getResources().getColor(R.color.color_282A43));
            }
        }
    }

    /**
     * Saves the matched child's position plus one as the repeat count, so the second child saves
     * 2; i counts every child, TextView or not.
     */
    public final void selectTimes(View view) {
        for (int i = 0; i < timesLayout.getChildCount(); i++) {
            if (timesLayout.getChildAt(i) instanceof TextView){
                // With at most four children, i%4 is the same child as i.
                TextView textView = (TextView) timesLayout.getChildAt(i%4);
                if (textView.getId() == view.getId()){
                    textView.setBackgroundResource(R.drawable.shape_corner_bule_x8);
                    textView.setTextColor(getResources().getColor(R.color.white));

                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceTimes(i+1);
                } else{
                    textView.setBackgroundResource(R.drawable.shape_corner_f3f6f9_x8);
                    textView.setTextColor(getResources().getColor(R.color.color_282A43));
                }
            }
        }
    }

    /**
     * Saves the tag, gender and index for the chosen child position; the tag and gender both come
     * from VoiceTags for that position.
     */
    public final void selectForeign(View view,boolean click) {
        translateRecord.setTriggerTime(System.currentTimeMillis());
        for (int i = 0; i < foreignLayout.getChildCount(); i++) {
            if (foreignLayout.getChildAt(i) instanceof TextView){
                TextView textView = (TextView) foreignLayout.getChildAt(i);
                if (textView.getId() == view.getId()){
                    textView.setBackgroundResource(R.drawable.shape_corner_bule_x8);
                    textView.setTextColor(getResources().getColor(R.color.white));

                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFLTag(VoiceTags.flTag(i));
                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceGender(VoiceTags.gender(i));
                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFLTagIndex(i);
                    if (click){
                        // Only user clicks are tracked, labelled with the third &-separated field
                        // of the saved tag.
                        TransInit.getTrackerListener().click("发音设置",VoiceTags.flTag(i).split("&")[2]);
                    }
                } else{
                    textView.setBackgroundResource(R.drawable.shape_corner_f3f6f9_x8);
                    textView.setTextColor(getResources().getColor(R.color.color_282A43));
                }
            }
        }
    }

    /**
     * Same flow as selectForeign, but saves no gender and tracks the last &-separated field of the
     * tag.
     */
    public final void selectChinese(View view,boolean click) {
        translateRecord.setTriggerTime(System.currentTimeMillis());
        for (int i = 0; i < chineseLayout.getChildCount(); i++) {
            if (chineseLayout.getChildAt(i) instanceof TextView){
                TextView textView = (TextView) chineseLayout.getChildAt(i);
                if (textView.getId() == view.getId()){
                    textView.setBackgroundResource(R.drawable.shape_corner_bule_x8);
                    textView.setTextColor(getResources().getColor(R.color.white));

                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceCNTag(VoiceTags.cnTag(i));
                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceCNTagIndex(i);
                    if (click){
                        String[] tags = VoiceTags.cnTag(i).split("&");
                        TransInit.getTrackerListener().click("发音设置",tags[tags.length-1]);
                    }
                } else{
                    textView.setBackgroundResource(R.drawable.shape_corner_f3f6f9_x8);
                    textView.setTextColor(getResources().getColor(R.color.color_282A43));
                }
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A fast repeat click is dropped but still reported to the tracking helper before
        // returning.
        if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Any click other than the preview stops playback first; the preview button is left to
        // playVoice, which needs the current state to toggle.
        if (view.getId()!= R.id.ll_voice_play){
            if (currentPlayView!=null && currentPlayView.isPlaying()){
                currentPlayView.stopPlay();
            }
            voicePlayUtil.stopPlay();
        }
        int id = view.getId();
        if (id == R.id.back || id == R.id.view_outside || id == R.id.iv_close) {
            onBackPressed();
        } else if (id == R.id.tv_speed_1 || id == R.id.tv_speed_2 || id == R.id.tv_speed_3
                || id == R.id.tv_speed_4 || id == R.id.tv_speed_5) {
            selectSpeed(view);
            // Speed, foreign voice and Chinese voice changes clear the TTS files held by
            // voicePlayUtil; repeat-count changes do not.
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.tv_times_1 || id == R.id.tv_times_2 || id == R.id.tv_times_3
                || id == R.id.tv_times_4) {
            selectTimes(view);
        } else if (id == R.id.tv_foreign_1 || id == R.id.tv_foreign_2) {
            selectForeign(view,true);
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.tv_chinese_1 || id == R.id.tv_chinese_2 || id == R.id.tv_chinese_3) {
            selectChinese(view,true);
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.ll_voice_play) {
            // Forwards the row's click to the play view itself before the preview starts.
            playView.performClick();
            TransInit.getTrackerListener().click("发音设置","发音试听");
            // The preview asks for storage read and write access before playing.
            String[] params = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // With a limit listener the request goes through it under code 1041; otherwise
            // permissionHelper plays at once when access is held, or asks under code 9988.
            if (limitListener != null) {
                limitListener.interceptPermission(this, 1041, params, new PermissionCallback() {
                    @Override
                    public void doNext() {
                        playVoice(VoicePlaySettingActivity.this,playView);
                    }
                });
            } else {
                PermissionCallback callback = new PermissionCallback() {
                    @Override
                    public void doNext() {
                        playVoice(VoicePlaySettingActivity.this,playView);
                    }
                };
                if (permissionHelper.hasPermissions(this, params)) {
                    callback.doNext();
                } else {
                    permissionHelper.requestPermissions(this, params, 9988,
                            new PermissionRequestCallback(permissionHelper, callback, this));
                }
            }
        }
        // The normal path reports the click to tracking as well, after the handling above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * closing must be set before finish so the onPause that follows releases TTS; the exit
     * animation matches the way the screen opened.
     */
    @Override
    public void onBackPressed() {
        closing = true;
        finish();
        if (!titleVisible){
            overridePendingTransition(R.anim.trans_no_change,R.anim.trans_bottom_out);
        }else {
            overridePendingTransition(R.anim.trans_no_change,R.anim.trans_right_out);
        }
    }

    /**
     * Playback always stops on pause, but TTS stays bound unless closing is set, so a plain pause
     * keeps the preview usable on return.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (currentPlayView!=null && currentPlayView.isPlaying()){
            currentPlayView.stopPlay();
        }
        voicePlayUtil.stopPlay();

        // On close the outside view is cleared first, then the service is unbound and the TTS
        // component released.
        if (closing){
            outsideView.setAlpha(0);
            voicePlayUtil.unBindService(this);
            voicePlayUtil.releaseTtsComponent(this);
        }
    }

    /**
     * Event code 110 stops the current play view only; voicePlayUtil itself is not stopped here.
     */
    @Override
    public void handleEvent(HuDunEvent<?> event) {
        switch (event.getEventCode()){
            case 110:
                if (currentPlayView !=null){
                    currentPlayView.stopPlay();
                }
                break;
        }
    }

    /**
     * In sheet mode a quick swipe down closes the screen: down at y 100 and up at y 300 within 400
     * ms with an x change of 50 gives 200 > 150 and 50 < 250, so onBackPressed runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownTime = System.currentTimeMillis();
            touchDownX = ev.getX();
            touchDownY = ev.getY();
        }else if (ev.getAction() == MotionEvent.ACTION_UP) {
            //处理下滑手势
            if (!titleVisible) {
                //下滑
                if (ev.getY() - touchDownY > 150 &&
                        (ev.getX() - touchDownX) < 250 &&
                        System.currentTimeMillis() - touchDownTime < 500) {
                    //返回
                    onBackPressed();
                }
            }
        }
        // The event is passed on in every case, so child views still receive the touches of a
        // swipe.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Acts as a toggle: tapping the view that is playing stops it and returns, while a different
     * view stops the old one and starts a new preview.
     */
    public static void playVoice(VoicePlaySettingActivity voicePlaySettingActivity,VoicePlayView voicePlayView) {
        if (voicePlaySettingActivity.voicePlayUtil.isPlaying()){
            voicePlaySettingActivity.voicePlayUtil.stopPlay();
        }
        if (voicePlaySettingActivity.currentPlayView!=null){
            // The previous view leaves its loading state even when it was not playing.
            voicePlaySettingActivity.currentPlayView.loadingComplete();
            if (voicePlaySettingActivity.currentPlayView.isPlaying()){
                voicePlaySettingActivity.currentPlayView.stopPlay();
                if (voicePlaySettingActivity.currentPlayView == voicePlayView){
                    return;
                }
            }
        }
        // The view becomes current before the checks below, so later stop calls reach it even when
        // nothing gets played.
        voicePlaySettingActivity.currentPlayView = voicePlayView;
        if (voicePlaySettingActivity.translateRecord == null || voicePlaySettingActivity.translateRecord.getLanguageFrom() == null || voicePlaySettingActivity.translateRecord.getLanguageTo() == null ||
                TextUtils.isEmpty(voicePlaySettingActivity.translateRecord.getContentTranslate()) || TextUtils.isEmpty(voicePlaySettingActivity.translateRecord.getContentOrig()))
            return;
        TranslateRecord p = voicePlaySettingActivity.translateRecord;
        // The TTS code comes from the source language when the record is reversed, otherwise from
        // the target; both are the same language in the sample record.
        String cu = (p.getIsReverse()? voicePlaySettingActivity.translateRecord.getLanguageFrom():voicePlaySettingActivity.translateRecord.getLanguageTo()).getTtsCode();
        voicePlaySettingActivity.voicePlayUtil.executeCompositeFile(cu, voicePlaySettingActivity.translateRecord.getContentTranslate(),new VoicePlayCallback(voicePlaySettingActivity));
    }


    /**
     * Always returns true.
     */
    public boolean isStatusBarEnabled() {
        return true;
    }
}
