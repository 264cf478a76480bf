/*
 * Shows set phrases for seven travel emergencies in a chosen pair of languages and speaks the
 * translated phrase. Setup starts the speech component, binds views, observes the source and
 * target languages held in a SimultaneousModel, and loads per-language phrase sets from a bundled
 * JSON asset into kitMap on a worker thread. Picking a scene, or changing a language while a scene
 * is shown, runs showScene. It looks up both kits by the displayed language names, fills the two
 * text views and copies the pair into translateRecord, which playSceneAudio reads. Playback first
 * passes the permission and quota checks of the static limitListener, then uses up one count; with
 * no listener, the built-in permission helper is used and no quota applies.
 */
package com.hd.trans.ui.activity;

import app.ui.callback.TtsCompletionCallback;
import common.trans.core.utils.PermissionHelper2;
import common.trans.core.utils.PermissionHelper2.PermissionRequestCallback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.db.bean.VoiceFirstAidKit;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.SelectLanguageDialog;
import com.hd.trans.framework.rom.IOUtils;
import com.hd.trans.framework.tools.HuDunEvent;
import app.util.ThreadPoolManager;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.model.SimultaneousModel;
import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.utils.VoicePlayUtil;
import com.hd.trans.widgets.VoicePlayView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoiceFirstAidKitActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set by open before launch and held statically, so any later instance shares it until open is
     * called again. When it is null, checkLimit always passes and consumeLimitCount charges
     * nothing.
     */
    public static Limit4UseListenner limitListener;
    public VoicePlayUtil voicePlayUtil;
    /**
     * Maps a kit's name to its phrase set. The loader thread replaces it whole, and volatile lets
     * the UI thread see the new map.
     */
    public volatile HashMap<String, VoiceFirstAidKit> kitMap = new HashMap<>();

    public RelativeLayout sceneLayout, sceneItemLayout;
    /**
     * playView is the only play control in the layout. currentPlayView is the control that last
     * started playback, and it is stopped on pause, on event 110 and when the scene or languages
     * change.
     */
    public VoicePlayView playView, currentPlayView;

    public TextView originalText, translatedText, fromLangText, toLangText, sceneText;

    public RelativeLayout illLayout, lostPassportLayout, robbedLayout, getLostLayout, smallChangeLayout,
            planeTakeOffLayout, trainLeaveLayout;

    public List<RelativeLayout> sceneLayouts;
    public SimultaneousModel languageModel;
    public View scrollView, leftButton, rightButton, exchangeIcon;
    /**
     * These remember the open scene so a language change can redraw it. Reopening the scene list
     * sets sceneShown to false, so language changes made there do not redraw.
     */
    public boolean sceneShown;
    public String currentScene;
    public String[] sceneNames;
    /**
     * The position of the last opened scene in sceneLayouts. It splits the list animations between
     * items at or above it (top) and items below it (bottom).
     */
    public int sceneIndex;
    /**
     * The limit type last passed to checkLimit. consumeLimitCount reads it back to charge the same
     * type.
     */
    public int limitCode;
    /**
     * Holds the languages and texts of the shown scene; playSceneAudio takes the text to speak
     * from here.
     */
    public TranslateRecord translateRecord;

    /**
     * Auto-play taps the play control only if the quota check passes without a dialog and storage
     * permissions are already held, so it never prompts the user.
     */
    public Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            if (checkLimit(1041, false) && permissionHelper.hasPermissions(VoiceFirstAidKitActivity.this, permissions)) {
                playView.performClick();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_first_aid_kit;
    }

    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // A hidden scene list means a scene is open. Back then returns to the list through the
        // scene header's click path instead of closing the activity.
        if (scrollView.getVisibility() == View.GONE){
            sceneItemLayout.performClick();
        }else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores a repeated tap on the same view within the click interval.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.rl_ill) {//疾病
            onSceneClicked(0);
        } else if (id == R.id.rl_lost_passport) {//护照
            onSceneClicked(1);
        } else if (id == R.id.rl_robbed) {//被抢劫
            onSceneClicked(2);
        } else if (id == R.id.rl_get_lost) {//迷路
            onSceneClicked(3);
        } else if (id == R.id.rl_small_change) {//零钱兑换
            onSceneClicked(4);
        } else if (id == R.id.rl_plane_tack_off) {//登机
            onSceneClicked(5);
        } else if (id == R.id.rl_train_leave) {//登车
            onSceneClicked(6);
        } else if (id == R.id.rl_scene_item) {//展开场景
            // Resetting the flag before the list appears stops language changes made there from
            // redrawing the hidden scene.
            sceneShown = false;
            stopPlaying();
            showSceneList();
        } else if (id == R.id.voice_play_view) {//播放语音
            // With a listener, the listener's own interception handles permissions. Without one,
            // the built-in helper asks for storage permissions with request code 9988. Either way
            // the quota is checked with a dialog allowed, audio starts, and one count is used as
            // soon as playback is requested, not when it finishes.
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            if (limitListener != null) {
                limitListener.interceptPermission(VoiceFirstAidKitActivity.this, 1041, permissions, new PermissionCallback() {
                    @Override
                    public void doNext() {
                        if (checkLimit(1041, true)) {
                            playSceneAudio(VoiceFirstAidKitActivity.this, playView);
                            consumeLimitCount(VoiceFirstAidKitActivity.this);
                        }
                    }
                });
            } else {
                PermissionHelper2 helper = permissionHelper;
                PermissionCallback callback = new PermissionCallback() {
                    @Override
                    public void doNext() {
                        if (checkLimit(1041, true)) {
                            playSceneAudio(VoiceFirstAidKitActivity.this, playView);
                            consumeLimitCount(VoiceFirstAidKitActivity.this);
                        }
                    }
                };
                if (helper.hasPermissions(VoiceFirstAidKitActivity.this, permissions)) {
                    callback.doNext();
                } else {
                    helper.requestPermissions(VoiceFirstAidKitActivity.this, permissions, 9988,
                            new PermissionRequestCallback(helper, callback, VoiceFirstAidKitActivity.this));
                }
            }
        } else if (id == R.id.left_bt) {//从哪种语言
            // Playback stops because the phrase on screen changes with the languages.
            showLanguageDialog(true);
            stopPlaying();
        } else if (id == R.id.right_bt) {//翻译成哪种语言
            showLanguageDialog(false);
            stopPlaying();
        } else if (id == R.id.icon_exchange) {//语言互换
            exchangeLanguages();
            stopPlaying();
        }
    }

    public static void open(Context context, Limit4UseListenner listener) {
        limitListener = listener;
        context.startActivity(new Intent(context, VoiceFirstAidKitActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the setup in initData(Bundle): it clears the phrase map, then unbinds and
        // releases the speech component.
        kitMap.clear();
        voicePlayUtil.unBindService(this);
        voicePlayUtil.releaseTtsComponent(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlaying();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TransInit.getTrackerListener().view("出国急救包");
        voicePlayUtil = VoicePlayUtil.getInstance(VoiceFirstAidKitActivity.class);
        voicePlayUtil.initTtsComponent(this);
        voicePlayUtil.bindService(this);

        initViews();
        observeLanguages();
        initData();
    }

    @Override
    public void handleEvent(HuDunEvent<?> event) {
        // Event code 110 only resets the active play control. voicePlayUtil itself is not stopped
        // here.
        if (event.getEventCode() == 110) {
            if (currentPlayView != null) {
                currentPlayView.stopPlay();
            }
        }
    }

    /**
     * 显示场景列表
     */
    public final void showSceneList() {
        // Items at or above the open scene slide in from the top, and the rest slide in from the
        // bottom. For example, with sceneIndex 2, items 0 to 2 use trans_top_in and items 3 to 6
        // use trans_bottom_in. The scene panel plays a fade-out but its visibility is not changed.
        int index = this.sceneIndex;
        for (int i = 0; i < sceneLayouts.size(); i++) {
            RelativeLayout layout = sceneLayouts.get(i);
            Animation animation = null;
            if (i <= index) {
                animation = AnimationUtils.loadAnimation(this, R.anim.trans_top_in);
            } else if (i > index) {
                animation = AnimationUtils.loadAnimation(this, R.anim.trans_bottom_in);
            }
            layout.startAnimation(animation);
        }
        scrollView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.trans_alpha_out);
        sceneLayout.startAnimation(animation);
    }

    public final void initData() {
        // The kit JSON is parsed on a worker thread, so kitMap stays empty (a scene finds no kit)
        // until the parsed kits are put in its place, some time after this returns.
        ThreadPoolManager.getInstance().execute(() -> {
            loadKitsFromAssets();
        });

        // Scene names must follow the order of sceneLayouts and the indices sent from onClick,
        // because onSceneClicked indexes this array directly. showScene also matches them against
        // the scene_*_str strings.
        sceneNames = getApplication().getResources().getStringArray(R.array.first_aid_kit_scene);
        translateRecord = new TranslateRecord();
        translateRecord.setTriggerTime(System.currentTimeMillis());
        // The record starts with the same default pair that is given to the model below.
        translateRecord.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName("中文（简体）"));
        translateRecord.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName("英语"));
        translateRecord.setContentTranslate(originalText.getText().toString().trim());
        translateRecord.setContentTranslate(translatedText.getText().toString().trim());

        // When these values reach the observers, they set the language labels that showScene uses
        // as kitMap keys. No scene is shown yet, so nothing is redrawn.
        languageModel.setFromLanguage(DataBaseMgr.getInstance().getLanguageByName("中文（简体）"));
        languageModel.setToLanguage(DataBaseMgr.getInstance().getLanguageByName("英语"));
    }

    public final void initViews() {
        sceneLayout = findViewById(R.id.rl_scene);
        sceneItemLayout = findViewById(R.id.rl_scene_item);
        playView = findViewById(R.id.voice_play_view);
        originalText = findViewById(R.id.tv_original);
        translatedText = findViewById(R.id.tv_trans_content);

        fromLangText = findViewById(R.id.tv_from);
        toLangText = findViewById(R.id.tv_to);
        sceneText = findViewById(R.id.tv_scene);
        scrollView = findViewById(R.id.scroll_view);
        playView.setOnClickListener(this);
        sceneItemLayout.setOnClickListener(this);

        leftButton = findViewById(R.id.left_bt);
        rightButton = findViewById(R.id.right_bt);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        exchangeIcon = findViewById(R.id.icon_exchange);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.icon_exchange).setOnClickListener(this);

        illLayout = findViewById(R.id.rl_ill);
        lostPassportLayout = findViewById(R.id.rl_lost_passport);
        robbedLayout = findViewById(R.id.rl_robbed);
        getLostLayout = findViewById(R.id.rl_get_lost);
        smallChangeLayout = findViewById(R.id.rl_small_change);
        planeTakeOffLayout = findViewById(R.id.rl_plane_tack_off);
        trainLeaveLayout = findViewById(R.id.rl_train_leave);

        illLayout.setOnClickListener(this);
        lostPassportLayout.setOnClickListener(this);
        robbedLayout.setOnClickListener(this);
        getLostLayout.setOnClickListener(this);
        smallChangeLayout.setOnClickListener(this);
        planeTakeOffLayout.setOnClickListener(this);
        trainLeaveLayout.setOnClickListener(this);

        sceneLayouts = new ArrayList<>();
        sceneLayouts.add(illLayout);
        sceneLayouts.add(lostPassportLayout);
        sceneLayouts.add(robbedLayout);
        sceneLayouts.add(getLostLayout);
        sceneLayouts.add(smallChangeLayout);
        sceneLayouts.add(planeTakeOffLayout);
        sceneLayouts.add(trainLeaveLayout);

        // The model must exist before observeLanguages and initData run, which is why
        // initData(Bundle) calls initViews first.
        languageModel = new ViewModelProvider(this).get(SimultaneousModel.class);

    }

    public final void observeLanguages() {
        languageModel.getFromLanguage().observe(this, this::updateFromLanguage);
        languageModel.getToLanguage().observe(this, this::updateToLanguage);
    }

    private void updateFromLanguage(HuDunLanguage hd) {
        if (hd != null) {
            // The label text is also the kitMap lookup key in showScene, so it is set before the
            // redraw.
            fromLangText.setText(hd.getName());
            showScene(sceneShown, currentScene);
        }
    }

    private void updateToLanguage(HuDunLanguage hd) {
        if (hd != null) {
            toLangText.setText(hd.getName());
            showScene(sceneShown, currentScene);
        }
    }

    /**
     * 展示选择语言弹框
     */
    public final void showLanguageDialog(boolean isFrom) {
        // The dialog gets the current pair and the side being changed, and reports the choice
        // through setLanguage.
        HuDunLanguage fromHuDun = languageModel.getFromLanguage().getValue();
        HuDunLanguage toHuDun = languageModel.getToLanguage().getValue();
        SelectLanguageDialog.newInstance(fromHuDun, toHuDun, isFrom, true, false)
                .setOnLanguageChangedListener(this::setLanguage)
                .show(getSupportFragmentManager(), "VoiceFirstAidKitActivity");
    }

    /**
     * 选择语言回调逻辑
     */
    private void setLanguage(HuDunLanguage language, boolean isFrom) {
        if (isFrom) {
            languageModel.setFromLanguage(language);
        } else {
            languageModel.setToLanguage(language);
        }
    }

    /**
     * 互换语言
     */
    public final void exchangeLanguages() {
        HuDunLanguage huDunLanguage = languageModel.getFromLanguage().getValue();
        // An auto-detect source has no fixed language to move to the target side, so the swap is
        // refused with a toast.
        if ("自动检测".equals(huDunLanguage.getName())){
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }
        // Each button slides across by its own width plus the icon width so the two appear to
        // trade places. For example, buttons 200 px wide and a 48 px icon give +248 px for the
        // left button and -248 px for the right.
        int leftWidth = leftButton.getWidth();
        int iconWidth = exchangeIcon.getWidth();
        int totalMoveX = leftWidth + iconWidth;
        TranslateAnimation left = new TranslateAnimation(0, totalMoveX, 0, 0);
        left.setDuration(600);
        left.setFillAfter(true);
        leftButton.startAnimation(left);
        leftButton.bringToFront();

        int rightWidth = rightButton.getWidth();
        int totalMoveWidth = -rightWidth - iconWidth;
        TranslateAnimation right = new TranslateAnimation(0, totalMoveWidth, 0, 0);
        right.setDuration(600);
        right.setFillAfter(true);
        rightButton.startAnimation(right);
        rightButton.bringToFront();
        left.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The model values are swapped only when the left slide ends. The observers then
                // relabel the buttons and redraw an open scene.
                HuDunLanguage tem = languageModel.getFromLanguage().getValue();
                languageModel.setFromLanguage(languageModel.getToLanguage().getValue());
                languageModel.setToLanguage(tem);
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        right.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 停止播放语音
     */
    public final void stopPlaying() {
        // The view is reset only if it reports playing, but the speech player is always told to
        // stop.
        if (currentPlayView != null && currentPlayView.isPlaying()) {
            currentPlayView.stopPlay();
        }
        voicePlayUtil.stopPlay();
    }

    /**
     * 从assets读取语音场景文字
     */
    private void loadKitsFromAssets() {
        InputStream voiceKitJson = null;
        try {
            // Kits are keyed by getName(), which must equal the language label text for showScene
            // to find them. A later kit with the same name replaces an earlier one. On
            // IOException, kitMap stays as it was.
            voiceKitJson = getAssets().open("voice_first_aid_kit.json");
            String kitJson = IOUtils.toString(voiceKitJson);
            Gson gson = new Gson();
            List<VoiceFirstAidKit> firstAidKits = gson.fromJson(kitJson, new TypeToken<List<VoiceFirstAidKit>>() {
            }.getType());
            HashMap<String, VoiceFirstAidKit> kits = new HashMap<>();
            for (VoiceFirstAidKit model : firstAidKits) {
                kits.put(model.getName(), model);
            }
            // Assigning the fully built map in one step means readers see either the old map or
            // the complete new one.
            kitMap = kits;
            firstAidKits.clear();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(voiceKitJson);
        }
    }

    /**
     * 选择场景回调
     */
    public final void onSceneClicked(int sceneIndexF) {
        // showScene runs before sceneIndex is updated. The list is hidden 350 ms later, after its
        // items start sliding out with the same top and bottom split as showSceneList.
        TransInit.getTrackerListener().click("出国急救包", sceneNames[sceneIndexF], "展开");
        showScene(true, sceneNames[sceneIndexF]);
        this.sceneIndex = sceneIndexF;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.setVisibility(View.GONE);
            }
        }, 350);
        for (int i = 0; i < sceneLayouts.size(); i++) {
            Animation animation = null;
            RelativeLayout layout = sceneLayouts.get(i);
            if (i <= sceneIndexF) {
                animation = AnimationUtils.loadAnimation(this, R.anim.trans_top_out);
            } else if (i > sceneIndexF) {
                animation = AnimationUtils.loadAnimation(this, R.anim.trans_bottom_out);
            }
            layout.startAnimation(animation);
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.trans_alpha_in);
        sceneLayout.startAnimation(animation);
    }

    /**
     * 更新单个翻译场景文字
     */
    public final void showScene(boolean show, String scene) {
        // A false flag leaves everything untouched; this is how language changes skip the redraw
        // while the list is open.
        if (!show) {
            return;
        }
        this.sceneShown = true;
        this.currentScene = scene;
        // show is always true at this point, so the panel is always made visible.
        sceneLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        sceneText.setText(scene);

        // Both kits are looked up by the label texts. If the asset has not finished loading, the
        // source lookup fails and a toast names that language.
        String fromText = fromLangText.getText().toString().trim();
        String toText = toLangText.getText().toString().trim();
        VoiceFirstAidKit fromKit = kitMap.get(fromText);
        VoiceFirstAidKit toKit = kitMap.get(toText);
        if (fromKit == null) {
            ToastUtils.showNormal("未找到对应" + fromText + "的翻译文件");
            return;
        }
        if (toKit == null) {
            ToastUtils.showNormal("未找到对应" + toText + "的翻译文件");
            return;
        }

        // The scene is matched by its display string against the scene_*_str resources, and an
        // unmatched name leaves both texts null and time 0. The original text comes from the
        // source kit. The translation and the id stored as the trigger time come from the target
        // kit.
        String original = null;
        String translated = null;
        long time = 0;
        if (scene.equals(getResources().getString(R.string.scene_ill_str))) {
            original = fromKit.getSceneIll();
            translated = toKit.getSceneIll();
            time = toKit.getSceneIllId();
        } else if (scene.equals(getResources().getString(R.string.scene_lost_passport_str))) {
            original = fromKit.getSceneLostPassport();
            translated = toKit.getSceneLostPassport();
            time = toKit.getSceneLostPassportId();
        } else if (scene.equals(getResources().getString(R.string.scene_robbed_str))) {
            original = fromKit.getSceneRobbed();
            translated = toKit.getSceneRobbed();
            time = toKit.getSceneRobbedId();
        } else if (scene.equals(getResources().getString(R.string.scene_get_lost_str))) {
            original = fromKit.getSceneGetLost();
            translated = toKit.getSceneGetLost();
            time = toKit.getSceneGetLostId();
        } else if (scene.equals(getResources().getString(R.string.scene_small_str))) {
            original = fromKit.getSceneSmallChange();
            translated = toKit.getSceneSmallChange();
            time = toKit.getSceneSmallChangeId();
        } else if (scene.equals(getResources().getString(R.string.scene_plane_tack_str))) {
            original = fromKit.getScenePlaneTackOff();
            translated = toKit.getScenePlaneTackOff();
            time = toKit.getScenePlaneTackOffId();
        } else if (scene.equals(getResources().getString(R.string.scene_train_leave_str))) {
            original = fromKit.getSceneTrainLeave();
            translated = toKit.getSceneTrainLeave();
            time = toKit.getSceneTrainLeaveId();
        }
        originalText.setText(original);
        translatedText.setText(translated);
        translateRecord.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fromText));
        translateRecord.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(toText));
        translateRecord.setTriggerTime(time);
        translateRecord.setContentOrig(original);
        translateRecord.setContentTranslate(translated);

        // With auto-voice on, any pending auto-play is removed before a new one is posted. Quick
        // changes therefore play only once, 450 ms after the last change.
        if (PreferenceMgr.getInstance().getTranslatePreference().getVoiceAuto()) {
            handler.removeCallbacks(autoPlayTask);
            handler.postDelayed(autoPlayTask, 450);
        }
    }

    /**
     * 播放语音
     */
    public static void playSceneAudio(VoiceFirstAidKitActivity activity, VoicePlayView scenePlayView) {
        // Tapping the control that is already playing stops it and returns, so it works as a
        // toggle. A different control stops the old one and becomes current.
        if (activity.voicePlayUtil.isPlaying()) {
            activity.voicePlayUtil.stopPlay();
        }
        if (activity.currentPlayView != null) {
            activity.currentPlayView.loadingComplete();
            if (activity.currentPlayView.isPlaying()) {
                activity.currentPlayView.stopPlay();
                if (activity.currentPlayView == scenePlayView) {
                    return;
                }
            }
        }
        activity.currentPlayView = scenePlayView;

        // Nothing is spoken unless both languages are set and both texts are non-empty. The spoken
        // text is always the translation, voiced with the target language's TTS code unless the
        // record is marked reverse.
        if (activity.translateRecord != null
                && activity.translateRecord.getLanguageFrom() != null
                && activity.translateRecord.getLanguageTo() != null) {
            if (TextUtils.isEmpty(activity.translateRecord.getContentTranslate())) {
                return;
            }
            if (TextUtils.isEmpty(activity.translateRecord.getContentOrig())) {
                return;
            }
            HuDunLanguage language = activity.translateRecord.getIsReverse() ?
                    activity.translateRecord.getLanguageFrom() : activity.translateRecord.getLanguageTo();
            String ttsCode = language.getTtsCode();
            activity.voicePlayUtil.executeCompositeFile(ttsCode,
                    activity.translateRecord.getContentTranslate(), new TtsCompletionCallback(activity));
        }
    }

    /**
     * 检查使用权限，余额不足或无权限，返回false。限制监听器为空返回true
     */
    public final boolean checkLimit(int limitType, boolean showDialog) {
        // limitType is saved first so consumeLimitCount charges the same type. If rule returns
        // true, the check passes with no count check. Otherwise a stored count above zero is
        // needed: a count of 0 returns false and, with showDialog, calls intercept.
        this.limitCode = limitType;
        if (limitListener == null) {
            return true;
        }
        boolean limit = limitListener.rule(limitType);
        if (!limit) {
            Limit4UseBean bean = DataBaseMgr.getInstance().getLimit2Code(limitType);
            if (bean == null || bean.getCount() <= 0) {
                if (showDialog) {
                    limitListener.intercept(limitType);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * 返回结果消耗使用次数
     */
    public static void consumeLimitCount(VoiceFirstAidKitActivity activity) {
        // Only a use that the rule does not waive is charged. The count drops by one, and the
        // count read back afterwards is reported through success.
        if (limitListener != null && !limitListener.rule(activity.limitCode)) {// 本次不免费
            Limit4UseBean bean = DataBaseMgr.getInstance().getLimit2Code(activity.limitCode);
            if (bean != null && bean.getCount() > 0) {
                DataBaseMgr.getInstance().subLimitCount(bean);
                // 回调一次消费结果
                bean = DataBaseMgr.getInstance().getLimit2Code(activity.limitCode);
                limitListener.success(activity.limitCode, bean.getCount(), 0L);
            }
        }
    }

}
