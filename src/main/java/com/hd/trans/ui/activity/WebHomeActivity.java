/*
 * Lets a user enter a web address, downloads the page on a pool thread, strips it down to plain
 * text and translates it with HdTranslateComponent into a TranslateRecord that fills the result
 * area. The chosen languages, a numeric translate state and the current record are held as
 * HomeTextModel LiveData, and observers redraw the views whenever they change. State 0 hides the
 * result, 1 disables input and 2 shows the result. Translate, copy and share actions first call
 * checkLimit, which stores the code that consumeLimit later charges, so the check must come before
 * the charge. The languages a user picks are saved to preferences and restored on the next launch.
 */
package com.hd.trans.ui.activity;

import lib.trans.core.task.timer.CountdownTask;
import app.ui.callback.ShowResultRunnable;
import app.ui.callback.ShowToastRunnable;
import lib.trans.core.net.HttpUtils;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.dialog.LanguageDialog;
import com.hd.trans.framework.dialog.LanguageDialogType;
import com.hd.trans.framework.dialog.ShareDialog;
import com.hd.trans.framework.languages.ShareResultAdapter;
import app.util.ThreadPoolManager;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.share.ShareTextFileManager;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.bean.HomeTextModel;
import com.hd.trans.utils.ToastUtils;
import com.teldabex.tibetanlanguage.ui.view.ImageTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网页翻译
 */
public class WebHomeActivity extends BaseActivity implements View.OnClickListener {

    public View leftButton;
    public View rightButton;
    public TextView fromLanguageText;
    public TextView toLanguageText;
    public TextView clearText;
    public View leftIcon;
    public View exchangeIcon;
    public EditText inputEdit;
    public TextView resultText;
    public ImageTextView contentSwitchView;
    public TextView startTransText;
    public View beginButton;
    public View alphaView;
    public View resultLayout;
    public String titleName;
    /**
     * lastSourceText, lastToCode and lastFromCode describe the last request, so translateText can
     * skip sending the same text and language pair again.
     */
    public String lastSourceText;
    public String lastToCode;
    public String lastFromCode;
    public HomeTextModel viewModel;
    /**
     * Tells the language dialog which side it is editing: true for the source, false for the
     * target.
     */
    public boolean leftSelected = true;
    /**
     * Static, so it is set by open() and shared by every instance; when null, checkLimit allows
     * everything and consumeLimit does nothing.
     */
    public static Limit4UseListenner limitListener;
    /**
     * Code stored by the latest checkLimit call; consumeLimit charges against whatever this holds
     * when it runs.
     */
    public int limitCode;
    /**
     * Keyed by the trimmed input address; startTranslate sends a stored value straight to
     * translateText instead of downloading the page.
     */
    public HashMap<String, String> pageCache;
    public HdTranslateComponent translateComponent;
    public ShareDialog shareDialog;
    public ShareTextFileManager shareFileManager;
    public SimpleDateFormat dateFormat;
    /**
     * Record currently shown. The original/translation toggle reads it, and a repeated request
     * shows it again.
     */
    public TranslateRecord translateRecord;

    /**
     * The listener is stored in the static field before the activity starts, so it applies to the
     * instance that opens and to any later one.
     */
    public static void open(Context context, Limit4UseListenner listener, String titleName) {
        limitListener = listener;
        Intent intent = new Intent(context, WebHomeActivity.class);
        intent.putExtra("title_name", titleName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // May be null when the extra is absent; initViews10 then falls back to a default title,
        // which is why this runs before it.
        titleName = getIntent().getStringExtra("title_name");
        pageCache = new HashMap<>();
        translateComponent = new HdTranslateComponent(this);
        // The component follows the activity lifecycle; onDestroy removes it again.
        getLifecycle().addObserver(translateComponent);
        // Views are bound before the view model because its observers write into these views as
        // soon as values arrive.
        initViews10();
        initViewModel();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        final int id = v.getId();
        // 返回
        if (id == R.id.iv_left) {
            finish();
            // 选择左侧源语言
        } else if (id == R.id.left_bt) {
            leftSelected = true;
            showLanguageDialog();
            // 选择右侧目标语言
        } else if (id == R.id.right_bt) {
            leftSelected = false;
            showLanguageDialog();
            // 翻转语言
        } else if (id == R.id.icon_exchange) {
            exchangeLanguages();
            // 开始翻译
        } else if (id == R.id.begin) {
            // The limit is only checked here; it is charged in onTranslateCompleted, so a failed
            // translation costs nothing.
            if (checkLimit(1042)) {
                startTranslate(inputEdit.getText().toString().trim().replace("\\S", ""));
            }
            // This tracking call runs even when checkLimit refused the action.
            TransInit.getTrackerListener().click("网页翻译", "开始翻译");

        }
        // 清空输入框内容
        else if (id == R.id.clear_text) {
            inputEdit.setText("");
            resultText.setText("");
            // State 0 hides the result layout and restores the start-button label.
            viewModel.setTranslateState(0);
            TransInit.getTrackerListener().click("网页翻译", "清空链接");

        }
        // 切换显示原文字或者译文
        else if (id == R.id.iv_content_switch) {
            // Before the first result there is nothing to toggle, so only the click is tracked.
            if (translateRecord == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The label shows which text can be switched to. If it reads "view original", the
            // translation is on screen and is replaced by the original.
            if (contentSwitchView.getText().equals(getResources().getString(R.string.view_original_text))) {
                contentSwitchView.setText(getResources().getString(R.string.view_trans_text));
                resultText.setText(translateRecord.getContentOrig());

            } else {
                resultText.setText(translateRecord.getContentTranslate());
                contentSwitchView.setText(getResources().getString(R.string.view_original_text));
            }
            // 查看全文
        } else if (id == R.id.iv_menu_full) {
            String content = getResultText();
            if (TextUtils.isEmpty(content)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            TransInit.getTrackerListener().click("网页翻译", "全屏");

            Intent intent = new Intent(WebHomeActivity.this, FullScreenActivity.class);
            intent.putExtra("content", content);
            startActivity(intent);
        } else if (id == R.id.share_layout) {
            TransInit.getTrackerListener().click("网页翻译", "分享");
            // The dialog is built on first use and reused; its item listener belongs to this
            // activity.
            if (shareDialog == null) {
                shareDialog = ShareDialog.builder().setButtonColor(TransInit.getPrimaryColor()).setItemClickListenner(new ShareDialog.OnShareItemClickListenner() {
                    @Override
                    public void OnItemClick(Dialog dialog, ShareResultAdapter adapter, int selectPosition) {
                        // Created lazily on the first share choice, so the share helpers below can
                        // rely on it being set.
                        if (shareFileManager == null) {
                            shareFileManager = new ShareTextFileManager((Application) TransInit.getTransApplicationContext(), Objects.requireNonNull(WebHomeActivity.this));
                        }
                        // Positions 0, 1 and 2 share as doc, txt and pdf. The limit is charged
                        // only when the helper returns true, which requires non-empty result text.
                        // Any other position just closes the dialog.
                        switch (selectPosition) {
                            case 0:
                                if (checkLimit(1021)) {
                                    if (shareDocFile(WebHomeActivity.this)) {
                                        consumeLimit();

                                    }
                                }

                                break;
                            case 1:
                                if (checkLimit(1022)) {
                                    if (shareTxtFile(WebHomeActivity.this)) {
                                        consumeLimit();

                                    }
                                }

                                break;
                            case 2:
                                if (checkLimit(1023)) {
                                    if (sharePdfFile(WebHomeActivity.this)) {
                                        consumeLimit();

                                    }
                                }

                                break;
                        }
                        dialog.dismiss();
                    }
                }).build(false);

            }
            shareDialog.show(getSupportFragmentManager(), "WebHomeActivity");

        } else if (id == R.id.copy_layout) {
            TransInit.getTrackerListener().click("网页翻译", "复制");
            // Empty result text returns before consumeLimit, so copying nothing costs nothing.
            if (checkLimit(1020)) {
                String content = getResultText();
                if (TextUtils.isEmpty(content)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("翻译结果", content);
                cmb.setPrimaryClip(clip);
                ToastUtils.showNormal(getResources().getString(R.string.copy_success_tips));
                consumeLimit();
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Observers and the lifecycle observer are removed here so nothing updates the views after
        // destruction.
        pageCache.clear();
        viewModel.getTranslateState().removeObservers(this);
        viewModel.getLanguageFrom().removeObservers(this);
        viewModel.getLanguageTo().removeObservers(this);
        getLifecycle().removeObserver(translateComponent);
    }

    @Override
    public void onStart() {
        super.onStart();
        TransInit.getTrackerListener().view("网页翻译");
    }

    /**
     * Returns whatever the result view shows, so after switching to the original, copy and share
     * use the original text. On empty text it shows a toast and still returns the empty string,
     * which callers check.
     */
    public final String getResultText() {
        String content = resultText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showNormal("文本内容为空");
        }
        return content;
    }

    public final void initViews10() {
        resultLayout = findViewById(R.id.result_layout);
        beginButton = findViewById(R.id.begin);
        alphaView = findViewById(R.id.view_alpha);
        resultText = findViewById(R.id.result_text);
        fromLanguageText = findViewById(R.id.tv_from);
        toLanguageText = findViewById(R.id.tv_to);
        clearText = findViewById(R.id.clear_text);
        leftIcon = findViewById(R.id.iv_left);
        exchangeIcon = findViewById(R.id.icon_exchange);
        inputEdit = findViewById(R.id.input_edit);
        contentSwitchView = findViewById(R.id.iv_content_switch);
        startTransText = findViewById(R.id.tv_start_trans);
        leftButton = findViewById(R.id.left_bt);
        rightButton = findViewById(R.id.right_bt);
        inputEdit.addTextChangedListener(inputWatcher);
        // The result area stays hidden until the state becomes 2.
        resultLayout.setVisibility(View.GONE);
        findViewById(R.id.back).setVisibility(View.GONE);
        TextView title = findViewById(R.id.tv_title);
        title.setText(titleName == null ? "网页翻译" : titleName);
        findViewById(R.id.copy_layout).setOnClickListener(this);
        findViewById(R.id.iv_menu_full).setOnClickListener(this);
        findViewById(R.id.share_layout).setOnClickListener(this);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        exchangeIcon.setOnClickListener(this);
        clearText.setOnClickListener(this);
        beginButton.setOnClickListener(this);
        leftIcon.setOnClickListener(this);
        contentSwitchView.setOnClickListener(this);

    }

    public final void initViewModel() {
        viewModel = new ViewModelProvider(this).get(HomeTextModel.class);
        // These observers are attached before the values below are set, so the initial languages
        // and state reach the views.
        viewModel.getLanguageFrom().observe(this, language -> showFromLanguage(language));
        viewModel.getLanguageTo().observe(this, language -> showToLanguage(language));
        viewModel.getTranslateState().observe(this, state -> updateViewState(state));
        // The database must be ready before getLanguageByName and the record observer use it.
        if (DataBaseMgr.getInstance().getDaoSession() == null) {
            DataBaseMgr.init(this);
        }
        viewModel.getOperateRecord().observe(this, record -> showRecord(record));
        // These names were saved by onLanguageChanged and are resolved back into language objects.
        String fromLanguage = PreferenceMgr.getInstance().getTranslatePreference().getTansFromLanguage();
        String toLanguage = PreferenceMgr.getInstance().getTranslatePreference().getTansToLanguage();
        viewModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fromLanguage));
        viewModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(toLanguage));
        viewModel.setTranslateState(0);
    }

    /**
     * Returns true when no listener exists or its rule allows the code. Otherwise it returns true
     * only if a stored Limit4UseBean for the code has a count above zero. Example: a count of 1
     * allows the action, and a later consumeLimit uses it up. A null bean or a count of 0 calls
     * intercept and returns false. The code is kept in limitCode either way.
     */
    public final boolean checkLimit(int code) {
        limitCode = code;
        if (limitListener == null) {
            return true;
        }

        if (!limitListener.rule(code)) {
            Limit4UseBean limit = DataBaseMgr.getInstance().getLimit2Code(code);
            if (limit == null || limit.getCount() <= 0) {
                limitListener.intercept(code);
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Only states 0, 1 and 2 change anything; any other value leaves the views as they are.
     */
    public final void updateViewState(int state) {
        switch (state) {
            case 0:
                beginButton.setEnabled(true);
                clearText.setEnabled(true);
                inputEdit.setEnabled(true);
                resultLayout.setVisibility(View.GONE);
                alphaView.setVisibility(View.GONE);
                // The label is swapped only when it shows the other wording, so repeated calls
                // leave it unchanged.
                if (startTransText.getText().toString().equals(getResources().getString(R.string.restart_translating))) {
                    startTransText.setText(getResources().getString(R.string.start_translating));
                }
                break;
            case 1:
                beginButton.setEnabled(false);
                clearText.setEnabled(false);
                inputEdit.setEnabled(false);
                break;
            case 2:
                beginButton.setEnabled(true);
                inputEdit.setEnabled(true);
                clearText.setEnabled(true);
                resultLayout.setVisibility(View.VISIBLE);
                if (startTransText.getText().toString().equals(getResources().getString(R.string.start_translating))) {
                    startTransText.setText(getResources().getString(R.string.restart_translating));
                }
                break;
        }
    }


    /**
     * Updates views as the input text changes: the clear button's color and the overlay follow
     * whether there is text, and clearing the input resets the state.
     */
    public final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s)) {
                // The color is compared first so setTextColor runs only on the change between
                // empty and non-empty input.
                if (clearText.getCurrentTextColor() == getResources().getColor(R.color.color_9DA9B9)) {
                    clearText.setTextColor(getResources().getColor(R.color.color_282A43));
                }
                alphaView.setVisibility(View.GONE);
            } else {
                // Deleting all input hides any shown result by returning to state 0.
                if (viewModel.getTranslateState().getValue() != 0) {
                    viewModel.setTranslateState(0);
                }

                if (clearText.getCurrentTextColor() == getResources().getColor(R.color.color_282A43)) {
                    clearText.setTextColor(getResources().getColor(R.color.color_9DA9B9));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void showFromLanguage(HuDunLanguage language) {
        if (language != null) {
            fromLanguageText.setText(language.getName());
        }
    }

    private void showToLanguage(HuDunLanguage language) {
        if (language != null) {
            toLanguageText.setText(language.getName());
        }
    }

    public final void showLanguageDialog() {
        // requireNonNull throws if either language has not been set yet.
        LanguageDialog dialog = new LanguageDialog(Objects.requireNonNull(viewModel.getLanguageFrom().getValue()), Objects.requireNonNull(viewModel.getLanguageTo().getValue()), leftSelected, LanguageDialogType.TEXT, LanguageDialogType.TO_TEXT);
        dialog.show(getSupportFragmentManager(), "LanguageDialog");
        dialog.setOnLanguageChangedListener((languageFrom, languageTo, message) -> onLanguageChanged(languageFrom, languageTo, message));
    }

    /**
     * Both names are saved to preferences so initViewModel restores this pair next time.
     */
    private void onLanguageChanged(HuDunLanguage languageFrom, HuDunLanguage languageTo, HuDunLanguage message) {
        viewModel.setLanguageFrom(languageFrom);
        PreferenceMgr.getInstance().getTranslatePreference().saveTansFromLanguage(languageFrom.getName());
        viewModel.setLanguageTo(languageTo);
        PreferenceMgr.getInstance().getTranslatePreference().saveTansToLanguage(languageTo.getName());
    }

    /**
     * 语言反转
     */
    public final void exchangeLanguages() {
        // When the source is auto-detect, the swap is refused with a toast and the buttons stay
        // where they are.
        if ("自动检测".equals(viewModel.getLanguageFrom().getValue().getName())) {
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }
        // 向按钮的右边移动的距离
        float toXDelta = (float) leftButton.getWidth() + exchangeIcon.getWidth();
        TranslateAnimation animationR = new TranslateAnimation(0.0f, toXDelta, 0.0F, 0.0F);
        animationR.setDuration(600L);
        // setFillAfter keeps each button at its end position until the animation is cancelled in
        // its end callback.
        animationR.setFillAfter(true);
        leftButton.startAnimation(animationR);
        leftButton.bringToFront();
        // 向按钮的左边移动的距离
        toXDelta = -((float) rightButton.getWidth()) - exchangeIcon.getWidth();
        TranslateAnimation animationL = new TranslateAnimation(0.0f, toXDelta, 0.0F, 0.0F);
        animationL.setDuration(600L);
        animationL.setFillAfter(true);
        rightButton.startAnimation(animationL);
        // 将右侧按钮绑定到前面
        rightButton.bringToFront();
        animationR.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the left button's animation swaps the languages, so the swap happens once.
                // Setting state 0 hides the result made for the old pair.
                HuDunLanguage languageFrom = viewModel.getLanguageFrom().getValue();
                viewModel.setLanguageFrom(viewModel.getLanguageTo().getValue());
                viewModel.setLanguageTo(languageFrom);
                viewModel.setTranslateState(0);
                animation.cancel();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animationL.setAnimationListener(new Animation.AnimationListener() {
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
     * Shows a record: it becomes the current record, its languages fill the selectors, state 2
     * reveals the result, and the toggle label is reset because the translation is now on screen.
     */
    private void showRecord(TranslateRecord record) {
        translateRecord = record;
        viewModel.setLanguageFrom(record.getLanguageFrom());
        viewModel.setLanguageTo(record.getLanguageTo());
        viewModel.setTranslateState(2);
        alphaView.setVisibility(View.VISIBLE);
        resultText.setText(record.getContentTranslate());
        contentSwitchView.setText(getResources().getString(R.string.view_original_text));
    }


    /**
     * Shows a loading indicator with a 5000 ms countdown whose timeout hides it. This matters
     * because some paths in fetchWebPage return without reporting back.
     */
    public final void startTranslate(String url) {
        showLoading("处理中...", new CountdownTask(5 * 1000) {
            @Override
            public void onTimeout() {
                hideLoading();
            }
        }, null);
        if (pageCache.containsKey(url)) {
            translateText(pageCache.get(url));
        } else {
            // The network request runs on a pool thread; fetchWebPage posts its results back with
            // runOnUiThread.
            ThreadPoolManager.getInstance().execute(() -> fetchWebPage(url));
        }
    }

    /**
     * Empty text or a missing language returns at once, before the loading indicator is hidden.
     */
    public final void translateText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (viewModel.getLanguageTo().getValue() == null || viewModel.getLanguageFrom().getValue() == null) {
            return;
        }
        // Same text and same translate codes as the last success, so the stored record is shown
        // again without a network call.
        if (text.equals(lastSourceText)
                && viewModel.getLanguageTo().getValue().getTranslateCode().equals(lastToCode)
                && viewModel.getLanguageFrom().getValue().getTranslateCode().equals(lastFromCode)) {
            hideLoading();
            viewModel.setOperateRecord(translateRecord);
            ToastUtils.showNormal(R.string.fanyi_success_tip);
            return;
        }

        // The codes are recorded before the request, but lastSourceText is set only on success. A
        // request that fails can therefore never match the repeat check.
        lastToCode = viewModel.getLanguageTo().getValue().getTranslateCode();
        lastFromCode = viewModel.getLanguageFrom().getValue().getTranslateCode();
        translateComponent.translationText(WebHomeActivity.this, text,
                viewModel.getLanguageFrom().getValue().getTranslateCode(),
                viewModel.getLanguageTo().getValue().getTranslateCode(),
                new TranslateCallback() {
                    @Override
                    public void onTranslateCompleted(String original, String vox, String translate, boolean isVoice) {
                        lastSourceText = text;
                        hideLoading();
                        TranslateRecord record = new TranslateRecord();
                        record.setIsVoice(false);
                        record.setIsNation(false);
                        record.setIsCollected(false);
                        record.setLanguageFrom(viewModel.getLanguageFrom().getValue());
                        record.setLanguageTo(viewModel.getLanguageTo().getValue());
                        record.setContentOrig(text);
                        record.setContentTranslate(original);
                        record.setTriggerTime(System.currentTimeMillis());
                        // The record is checked against the database and then added with the time
                        // it was received.
                        DataBaseMgr.getInstance().isContain(record);
                        DataBaseMgr.getInstance().addTranslateRecord(record);
                        // This charges limitCode, which is whatever the most recent checkLimit
                        // stored by the time this callback runs.
                        consumeLimit();
                        TransInit.getTrackerListener().click("网页翻译", "翻译结果");
                        // Setting the record triggers showRecord through the observer, which
                        // reveals the result.
                        viewModel.setOperateRecord(record);

                    }

                    @Override
                    public void onTranslateFailed(int error_code, String msg) {
                        // Clearing the text makes the next request with the same input go to the
                        // network again.
                        lastSourceText = "";
                        hideLoading();
                        viewModel.setTranslateState(0);
                        ToastUtils.showError(R.string.fanyi_faith_tip);
                    }
                });
    }

    /**
     * Charges a use only when a listener exists, its rule does not allow the code freely, and a
     * stored count above zero remains.
     */
    public final void consumeLimit() {
        if (limitListener != null) {
            if (!limitListener.rule(limitCode)) {
                Limit4UseBean limit = DataBaseMgr.getInstance().getLimit2Code(limitCode);
                if (limit != null && limit.getCount() > 0) {
                    DataBaseMgr.getInstance().subLimitCount(limit);
                    // The count is read again after subLimitCount so the listener receives the
                    // updated value.
                    limitListener.success(limitCode, DataBaseMgr.getInstance().getLimit2Code(limitCode).getCount(), 0L);

                }
            }
        }
    }

    /**
     * The txt share passes the timestamp name without an extension, unlike the doc and pdf helpers
     * below.
     */
    public static boolean shareTxtFile(WebHomeActivity activity) {
        String content = activity.getResultText();
        if (!TextUtils.isEmpty(content)) {
            activity.shareFileManager.shareTextFile(content, activity.getTimestampName(), 7);
            return true;
        } else {
            return false;
        }
    }

    public static boolean shareDocFile(WebHomeActivity activity) {
        String content = activity.getResultText();
        if (!TextUtils.isEmpty(content)) {
            activity.shareFileManager.shareTextFile(content, activity.getTimestampName() + ".doc", 2);
            return true;
        } else {
            return false;
        }
    }

    public static boolean sharePdfFile(WebHomeActivity activity) {
        String content = activity.getResultText();
        if (!TextUtils.isEmpty(content)) {
            activity.shareFileManager.shareTextFile(content, activity.getTimestampName() + ".pdf", 6);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The formatter is created once and reused. It yields a 15-character name of date, underscore
     * and time to the second.
     */
    public String getTimestampName() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        }
        return dateFormat.format(new Date().getTime());
    }

    /**
     * Runs on a pool thread. It turns the downloaded HTML into line-broken plain text capped at
     * 10000 characters and posts it to the UI thread.
     */
    private void fetchWebPage(String address) {
        // Any address starting with "http" passes, which covers https as well. Other input only
        // gets a toast.
        if (!address.startsWith("http")) {
            runOnUiThread(new ShowToastRunnable(WebHomeActivity.this, "请输入正确的网址"));
            return;
        }
        String htmlPage = HttpUtils.requestHtml(address, true, WebHomeActivity.this);
        // An empty download returns with no message; the loading indicator is left to the
        // countdown.
        if (TextUtils.isEmpty(htmlPage)) {
            return;
        }

        try {
            // The lazy quantifier removes each script block separately. Tags with spaces inside
            // the angle brackets, such as "< script >", match too.
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // 定义script的正则表达式
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; // 定义style的正则表达式

            Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            Matcher m_script = p_script.matcher(htmlPage);
            htmlPage = m_script.replaceAll(""); // 过滤script标签

            Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            Matcher m_style = p_style.matcher(htmlPage);
            htmlPage = m_style.replaceAll(""); // 过滤style标签
        } catch (Exception e) {
            e.printStackTrace();
            htmlPage = "";
        }

        // Tabs become newlines, but the next step folds every whitespace run into one space.
        // Example: "a\t \nb" becomes "a b".
        htmlPage = htmlPage.replace('\t', '\n');
        String str1 = "\\s+"; //定义空格回车换行符
        Pattern p_space = Pattern.compile(str1);
        Matcher m_space = p_space.matcher(htmlPage);
        htmlPage = m_space.replaceAll(" ");
        // These entities are removed outright, not decoded.
        htmlPage = Pattern.compile("(&nbsp;)|(&quot;)|(&raquo;)|(&bull;)|(&lt;)|(&gt;)|(&ldquo;)").matcher(htmlPage).replaceAll("");
        // Line breaks are added after semicolons, Chinese full stops and closing angle brackets to
        // split the single-line text.
        htmlPage = Pattern.compile(";").matcher(htmlPage).replaceAll(";\n");
        htmlPage = Pattern.compile("。").matcher(htmlPage).replaceAll("。\n");
        htmlPage = Pattern.compile(">").matcher(htmlPage).replaceAll(">\n");
        // Html.fromHtml removes the remaining tags and decodes any entities still left.
        CharSequence plainText = Html.fromHtml(htmlPage); //移除html 代码
        int length = plainText.length();
        // Example: 25000 characters are cut to the first 10000.
        if (length > 10000) {
            plainText = plainText.subSequence(0, 10000);
        }
        // The replacement runs in one pass, so "\n\n\n\n" becomes "\n\n" and longer runs stay
        // partly doubled.
        String result = plainText.toString().replace("\n\n", "\n");
        runOnUiThread(new ShowResultRunnable(WebHomeActivity.this, result));

    }
}
