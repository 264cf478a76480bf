/*
 * Drives a text-translation screen: the user picks source and target languages, types text, starts
 * a translation through HdTranslateComponent, sees the result, copies it or exports it as a file,
 * and can reopen up to three recent records. Languages, the translate state and the record list
 * live in HomeTextModel LiveData. Observers set up in bindObservers push every model change into
 * the views, so most handlers only write to the model. initData must run initViews before
 * bindObservers, because initViews creates the model. Paid actions are gated in two steps:
 * checkPermission(key) stores the key, and consumeLimit later charges one use against that same
 * stored key.
 */
package com.hd.trans.ui.activity;

import app.ui.callback.TranslateCallback2;

import io.reactivex.ObservableOnSubscribe;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.SingleItemClick;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.LanguageDialog;
import com.hd.trans.framework.dialog.LanguageDialogType;
import com.hd.trans.framework.dialog.ShareDialog;
import com.hd.trans.framework.languages.ShareItemBean;
import com.hd.trans.framework.languages.ShareResultAdapter;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.share.ShareTextFileManager;
import com.hd.trans.ui.adapter.RecordTextAdapter;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.bean.HomeTextModel;
import com.hd.trans.utils.StringUtils;
import com.hd.trans.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class TextHomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so every instance shares it. initData sets it from the "is_nation" extra, and it
     * then selects the limit keys, the default languages, the record query and the styling.
     */
    public static boolean isNation = false;
    /**
     * Set by open() before launch. When it is null, checkPermission always allows and consumeLimit
     * does nothing, so no usage counting happens.
     */
    public static Limit4UseListenner limitListener;
    public ImageView backView;
    public TextView fromText, toText;
    public ImageView exchangeIcon;

    public EditText inputEdit;
    public TextView clearButton;
    public TextView beginButton;
    public LinearLayout historyLayout;
    public LinearLayout moreLayout;
    public TextView moreText;
    public ImageView moreArrow, shareImage;
    public RecyclerView recordRecycler;
    public RelativeLayout resultContent;
    public RelativeLayout resultLayout;
    public TextView resultText;
    public LinearLayout copyLayout, shareLayout;
    public View leftButton;
    public View rightButton;
    public RecordTextAdapter recordAdapter;
    public ArrayList<ShareItemBean> shareItems;
    public ShareDialog shareDialog;
    /**
     * Key from the most recent checkPermission call. consumeLimit charges this key, so each gated
     * action must call checkPermission right before its consumeLimit, with no other check in
     * between.
     */
    public int limitCode;
    public HomeTextModel model;
    public HdTranslateComponent translateComponent;
    public String sourceText;
    /**
     * Set by restoreRecord and read by the copy and share actions. It stays null until some record
     * has been restored.
     */
    public String translatedText;
    public String resultSourceText;
    /**
     * Together with sourceCode, holds the language codes of the last request sent, so a repeat tap
     * with the same text and languages can reuse the newest record instead of translating again.
     */
    public String targetCode;
    /**
     * Static hand-off from the record variant of open(). bindObservers uses it once and then
     * clears it to null.
     */
    public static TranslateRecord openRecord;

    /**
     * 监听Activity的返回结果
     */
    public ActivityResultLauncher<Intent> historyLauncher = registerForActivityResult(new StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // The history screen answers with result code 10101 and a "History_index" extra. That
            // index is looked up in the full record list stored by loadRecentRecords, not in the
            // adapter's trimmed list of at most three. Setting it as the operate record triggers
            // restoreRecord through its observer.
            if (result.getResultCode() == 10101) {
                if (result.getData() != null) {
                    int index = result.getData().getIntExtra("History_index", 0);
                    TranslateRecord record1 = model.getListTranslateRecord().getValue().get(index);
                    model.setOperateRecord(record1);
                }
            }
        }
    });

    public String sourceCode;
    /**
     * Refreshed by every loadRecentRecords result. updateButtonStates shows the history section
     * only while this is true.
     */
    public boolean hasRecords = true;
    /**
     * Tells the language dialog which side was tapped: true for the source button, false for the
     * target button.
     */
    public boolean fromSelected = true;

    /**
     * Stores the listener in the static field before starting the screen, because the activity
     * reads it back from there rather than from the intent.
     */
    public static void open(Context context, Limit4UseListenner limit4UseListenner, boolean is_nation) {
        limitListener = limit4UseListenner;
        Intent intent = new Intent(context, TextHomeActivity.class);
        intent.putExtra("is_nation", is_nation);
        context.startActivity(intent);
    }

    /**
     * Sends no "is_nation" extra, so initData treats this launch as non-nation mode. The record is
     * shown once bindObservers has registered its observers.
     */
    public static void open(Context context, Limit4UseListenner limit4UseListenner, TranslateRecord testRecord) {
        limitListener = limit4UseListenner;
        openRecord = testRecord;
        Intent intent = new Intent(context, TextHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_home;
    }

    @Override
    public void onBackPressed() {
        // While a result is visible, back acts like the clear button and resets the screen instead
        // of closing it.
        if (resultLayout.getVisibility() == View.VISIBLE) {

            clearButton.performClick();
        } else {
            finish();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A second tap within the interval is still reported to the tracker, but it is otherwise
        // ignored.
        if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.left_bt) {
            fromSelected = true;
            showLanguageDialog();
            model.setTranslateState(0);
        } else if (id == R.id.right_bt) {
            fromSelected = false;
            showLanguageDialog();
            model.setTranslateState(0);
        } else if (id == R.id.icon_exchange) {
            swapLanguages();
        } else if (id == R.id.clear_text) {
            TransInit.getTrackerListener().click("文本翻译", "清除");
            inputEdit.setText("");
            resultText.setText("");
            model.setTranslateState(0);
        } else if (id == R.id.begin) {
            TransInit.getTrackerListener().click("文本翻译", "开始翻译");
            // The limit key depends only on the mode; the number itself is passed straight to the
            // listener and the database.
            int limit = isNation ? 1037 : 1025;
            if (checkPermission(limit)) {
                String s = inputEdit.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    List<TranslateRecord> listTranslateRecord = recordAdapter.getData();
                    TranslateRecord record;
                    // Repeat detection relies on short-circuit evaluation, so record is assigned
                    // only after the list is known to be non-empty. For example, the same text and
                    // the same from/to codes as the last request, with at least one record,
                    // restore the adapter's first record and show a toast without any network
                    // call.
                    if (s.equals(sourceText)
                            && model.getLanguageTo().getValue().getTranslateCode().equals(targetCode)
                            && model.getLanguageFrom().getValue().getTranslateCode().equals(sourceCode)
                            && listTranslateRecord.size() > 0
                            && (record = listTranslateRecord.get(0)) != null
                    ) {
                        model.setOperateRecord(record);
                        Toast.makeText(TextHomeActivity.this, "已完成对应翻译", Toast.LENGTH_SHORT).show();
                    } else {
                        // The codes are saved before the request is sent, so the next tap compares
                        // against this request even if the callback has not finished yet.
                        targetCode = model.getLanguageTo().getValue().getTranslateCode();
                        sourceCode = model.getLanguageFrom().getValue().getTranslateCode();
                        showLoadingDialog("翻译中...", null, null);
                        translateComponent.translationText(TextHomeActivity.this, s,
                                model.getLanguageFrom().getValue().getTranslateCode(),
                                model.getLanguageTo().getValue().getTranslateCode(),
                                new TranslateCallback2(TextHomeActivity.this, s));
                    }
                }
            }
        } else if (id == R.id.more_layout) {
            TransInit.getTrackerListener().click("文本翻译", "文本翻译记录");
            Intent intent = new Intent(TextHomeActivity.this, TextHistoryActivity.class);
            intent.putExtra("is_nation", isNation);
            intent.putExtra("title_name", getString(R.string.history_text));
            // The intent is built first, but history opens and a use is charged only when the
            // check passes.
            if (checkPermission(isNation ? 1038 : 1026)) {
                historyLauncher.launch(intent, null);
                consumeLimit();
            }
        } else if (id == R.id.copy_layout) {
            TransInit.getTrackerListener().click("文本翻译", "复制");
            if (checkPermission(isNation ? 1039 : 1020)) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the translation last restored into the screen, not the current text of
                // the result view.
                ClipData clipData = ClipData.newPlainText("翻译结果", translatedText);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(TextHomeActivity.this, "结果已复制", Toast.LENGTH_SHORT).show();
                consumeLimit();
            }
        } else if (id == R.id.share_layout) {
            TransInit.getTrackerListener().click("文本翻译", "分享");
            //分享
            if (shareDialog != null) {
                shareDialog.show(getSupportFragmentManager(), "TextHomeActivity");
            } else {
                shareDialog = ShareDialog.builder()
                        .setList(shareItems)
                        .setButtonColor(TransInit.getPrimaryColor())
                        .setItemClickListenner(new ShareDialog.OnShareItemClickListenner() {
                            @Override
                            public void OnItemClick(Dialog dialog, ShareResultAdapter adapter, int index) {
                                // Created on first share and kept for later shares.
                                if (shareFileManager == null) {
                                    shareFileManager = new ShareTextFileManager((Application) TransInit.getTransApplicationContext(), Objects.requireNonNull(TextHomeActivity.this));
                                }
                                // Indexes follow the order of shareItems built in initViews: 0
                                // Word, 1 text, 2 PDF. Each has its own limit key. The text case
                                // passes the bare timestamp with no extension, and the third
                                // argument differs for each format.
                                switch (index) {
                                    case 0:
                                        if (checkPermission(1021)) {
                                            shareFileManager.shareTextFile(StringUtils.template(resultSourceText, translatedText), timestampFileName() + ".doc", 2);
                                            consumeLimit();
                                        }
                                        break;
                                    case 1:
                                        if (checkPermission(1022)) {
                                            shareFileManager.shareTextFile(StringUtils.template(resultSourceText, translatedText), timestampFileName(), 7);
                                            consumeLimit();
                                        }
                                        break;
                                    case 2:
                                        if (checkPermission(1023)) {
                                            shareFileManager.shareTextFile(StringUtils.template(resultSourceText, translatedText), timestampFileName() + ".pdf", 6);
                                            consumeLimit();
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                // The dialog closes whether or not the limit check passed.
                                dialog.dismiss();
                            }
                        })
                        .build(isNation);
                shareDialog.show(getSupportFragmentManager(), "TextHomeActivity");
            }
        }
        // Reached for every click that got past the double-click guard, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is only cancelled here when it has been set.
        if (toast != null) {
            toast.cancel();
        }
        // Explicit removal of the observers registered in bindObservers and of the lifecycle
        // observer added in initData.
        model.getTranslateState().removeObservers(this);
        model.getLanguageFrom().removeObservers(this);
        model.getLanguageTo().removeObservers(this);
        getLifecycle().removeObserver(translateComponent);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning from the history screen refreshes the recent list and
        // hasRecords.
        loadRecentRecords();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        TransInit.getTrackerListener().view(isNation ? "民族语言翻译首页" : "文本翻译首页");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isNation = getIntent().getBooleanExtra("is_nation", false);
        // The component is registered as a lifecycle observer here and removed again in onDestroy.
        translateComponent = new HdTranslateComponent(this);
        getLifecycle().addObserver(translateComponent);
        // Must stay before bindObservers, because initViews assigns model and the views that the
        // observers touch.
        initViews();
        moreText.setTextColor(TransInit.getPrimaryColor());
        moreArrow.setImageTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
        bindObservers();
    }

    /**
     * Maps the model state to controls: 0 enables input and hides the result, 1 disables input,
     * clear and begin, and 2 enables them and shows the result.
     */
    public final void updateButtonStates(int state) {
        switch (state) {
            case 0:
                beginButton.setEnabled(true);
                clearButton.setEnabled(true);
                inputEdit.setEnabled(true);
                resultLayout.setVisibility(View.GONE);
                break;
            case 1:
                beginButton.setEnabled(false);
                clearButton.setEnabled(false);
                inputEdit.setEnabled(false);
                break;
            case 2:
                beginButton.setEnabled(true);
                inputEdit.setEnabled(true);
                clearButton.setEnabled(true);
                resultLayout.setVisibility(View.VISIBLE);
                break;
        }
        // History visibility is recomputed on every state change from hasRecords, so a new record
        // list only shows up after the next state update.
        if (recordAdapter != null && hasRecords) {
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
        }
    }

    public final void bindObservers() {
        inputEdit.requestFocus();
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input greys the clear text and drops both button tints, while non-empty
                // input tints them with the primary color.
                if (TextUtils.isEmpty(s) || s.length() <= 0) {
                    clearButton.setTextColor(getResources().getColor(R.color.bg_unselect));
                    beginButton.setBackgroundTintList(null);
                    clearButton.setBackgroundTintList(null);
                } else {
                    beginButton.setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
                    clearButton.setTextColor(TransInit.getPrimaryColor());
                    clearButton.setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
                }
                // Any text change, including the programmatic setText calls in clear and
                // restoreRecord, re-enables all three controls whatever the current state is.
                beginButton.setEnabled(true);
                clearButton.setEnabled(true);
                inputEdit.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //绑定语言观察者
        model.getLanguageFrom().observe(TextHomeActivity.this, (from) -> {
            showFromLanguage(from);
        });
        model.getLanguageTo().observe(TextHomeActivity.this, (to) -> {
            showToLanguage(to);

        });
        model.getTranslateState().observe(TextHomeActivity.this, (state) -> {
            updateButtonStates(state);
        });
        // Nation mode always starts with a fixed language pair looked up by name. Otherwise the
        // names saved by saveLanguages are restored from preferences.
        if (isNation) {
            model.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName("中文（简体）"));
            model.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName("藏语"));
        } else {
            String fromLanguage = PreferenceMgr.getInstance().getTranslatePreference().getTansFromLanguage();
            String toLanguage = PreferenceMgr.getInstance().getTranslatePreference().getTansToLanguage();
            model.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fromLanguage));
            model.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(toLanguage));
        }
        model.setTranslateState(0);
        //绑定历史观察者
        model.getOperateRecord().observe(this, (rec) -> {
            restoreRecord(rec);
        });
        // Applied only after the observer exists so that it is restored, then cleared so that a
        // later launch does not show it again.
        if (openRecord != null) {
            model.setOperateRecord(openRecord);
            openRecord = null;
        }
    }


    private void showFromLanguage(HuDunLanguage language) {
        if (language != null) {
            fromText.setText(language.getName());
        }
    }

    private void showToLanguage(HuDunLanguage language) {
        if (language != null) {
            toText.setText(language.getName());
        }
    }

    public final void swapLanguages() {
        // An auto-detect source cannot become a target, so the swap is refused with a hint and no
        // animation runs. The value is dereferenced without a null check.
        if ("自动检测".equals(model.getLanguageFrom().getValue().getName())) {
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }

        // Each button slides across its own width plus the icon width toward the other side. For
        // example, a width of 120 px and an icon of 40 px give a 160 px shift right for the left
        // button, and the right button moves left by its own width plus 40.
        float leftTranslate = leftButton.getWidth() + exchangeIcon.getWidth();
        TranslateAnimation animLeft = new TranslateAnimation(0, leftTranslate, 0, 0);
        animLeft.setDuration(600);
        // With fill-after, the buttons stay at their end positions until the end listeners cancel
        // the animations.
        animLeft.setFillAfter(true);
        leftButton.startAnimation(animLeft);
        leftButton.bringToFront();
        float rightTranslate = -rightButton.getWidth() - exchangeIcon.getWidth();
        TranslateAnimation animRight = new TranslateAnimation(0, rightTranslate, 0, 0);
        animRight.setDuration(600);
        animRight.setFillAfter(true);
        rightButton.startAnimation(animRight);
        rightButton.bringToFront();

        animLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The model swap happens only when the left animation ends, so the names change
                // after the slide. Resetting to state 0 hides the result, which was for the old
                // direction.
                HuDunLanguage language = model.getLanguageFrom().getValue();
                model.setLanguageFrom(model.getLanguageTo().getValue());
                model.setLanguageTo(language);
                model.setTranslateState(0);
                animLeft.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The right animation only cancels itself; the model swap is done once, by the
                // left animation.
                animRight.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Null records are ignored, and languages are replaced only when the record carries them. The
     * method then shows the record's texts, switches to state 2 so the result shows, and keeps
     * both texts for copy and share.
     */
    private void restoreRecord(TranslateRecord record) {
        if (record == null) return;
        if (record.getLanguageFrom() != null) {
            model.setLanguageFrom(record.getLanguageFrom());
        }
        if (record.getLanguageTo() != null) {
            model.setLanguageTo(record.getLanguageTo());
        }
        String contentOrig = record.getContentOrig();
        inputEdit.setText(contentOrig);
        if (contentOrig != null) {
            // Puts the cursor after the restored text. This is skipped for null content, which
            // would otherwise throw.
            inputEdit.setSelection(contentOrig.length());
        }
        resultText.setText(record.getContentTranslate());
        model.setTranslateState(2);
        translatedText = record.getContentTranslate();
        resultSourceText = contentOrig;
    }


    public SimpleDateFormat dateFormat;

    /**
     * 加载最近记录
     */
    public final void loadRecentRecords() {
        // The database query runs on the io scheduler. The result is delivered on the main thread,
        // and the subscription is tied to the activity lifecycle through bindToLifecycle.
        ObservableOnSubscribe source = observableEmitter -> {
            List<TranslateRecord> objectList = DataBaseMgr.getInstance()
                    .getAllRecords(false, isNation);
            io.reactivex.ObservableEmitter emitter = observableEmitter;
            emitter.onNext(objectList);
            emitter.onComplete();
        };
        new ObservableCreate<>(source)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        List<TranslateRecord> records = (List<TranslateRecord>) o;
                        // The full list goes to the model, where the history result looks up its
                        // index, while the adapter gets at most three items. For example, five
                        // records give subList(0, 3), which is items 0 to 2 and a view backed by
                        // the full list.
                        model.setListTranslateRecord(records);
                        List<TranslateRecord> objectList = records;
                        if (objectList != null && objectList.size() > 0) {
                            hasRecords = true;
                            if (objectList.size() > 3) {
                                List<TranslateRecord> list = objectList.subList(0, 3);
                                recordAdapter.setNewInstance(list);
                            } else {
                                recordAdapter.setNewInstance(objectList);
                            }
                        } else {
                            // A null or empty list clears the adapter and hides the history
                            // section on the next state update.
                            hasRecords = false;
                            recordAdapter.setNewInstance(null);
                        }
                        // A shown result (state 2) is kept. Any other state is reset to 0, which
                        // also runs updateButtonStates so the history section follows the new
                        // hasRecords.
                        switch (model.getTranslateState().getValue()) {
                            case 2:
                                break;
                            default:
                                model.setTranslateState(0);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void initViews() {
        this.backView = (ImageView) findViewById(R.id.back);
        this.fromText = (TextView) findViewById(R.id.tv_from);
        this.toText = (TextView) findViewById(R.id.tv_to);
        this.exchangeIcon = (ImageView) findViewById(R.id.icon_exchange);
        this.inputEdit = (EditText) findViewById(R.id.input_edit);
        this.clearButton = (TextView) findViewById(R.id.clear_text);
        this.beginButton = (TextView) findViewById(R.id.begin);
        this.historyLayout = (LinearLayout) findViewById(R.id.history_layout);
        this.moreLayout = (LinearLayout) findViewById(R.id.more_layout);
        this.moreText = (TextView) findViewById(R.id.more_text);
        this.moreArrow = (ImageView) findViewById(R.id.more_arrow);
        this.shareImage = (ImageView) findViewById(R.id.img_share);
        this.recordRecycler = (RecyclerView) findViewById(R.id.text_recycler);
        this.resultContent = (RelativeLayout) findViewById(R.id.result_content);
        this.resultLayout = (RelativeLayout) findViewById(R.id.result_layout);
        this.resultText = (TextView) findViewById(R.id.result_text);
        this.copyLayout = (LinearLayout) findViewById(R.id.copy_layout);
        this.shareLayout = (LinearLayout) findViewById(R.id.share_layout);
        this.leftButton = findViewById(R.id.left_bt);
        this.rightButton = findViewById(R.id.right_bt);


        this.backView.setOnClickListener(this);
        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        this.exchangeIcon.setOnClickListener(this);
        this.clearButton.setOnClickListener(this);
        this.beginButton.setOnClickListener(this);
        this.moreLayout.setOnClickListener(this);
        this.copyLayout.setOnClickListener(this);
        this.shareLayout.setOnClickListener(this);
        // The ViewModel is scoped to this activity. Everything after this line, and bindObservers,
        // relies on it being set.
        model = new ViewModelProvider(this).get(HomeTextModel.class);
        this.recordRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.recordAdapter = new RecordTextAdapter(null);
        // Tapping a recent record restores it through the operate-record observer.
        this.recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            @SingleItemClick
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TranslateRecord record = (TranslateRecord) adapter.getData().get(position);
                model.setOperateRecord(record);
            }
        });
        this.recordRecycler.setAdapter(this.recordAdapter);

        // The order added here must match the index cases in the share dialog listener.
        shareItems = new ArrayList<>();
        shareItems.add(new ShareItemBean(R.mipmap.text_icon_share_word, getResources().getString(R.string.export_word)));
        shareItems.add(new ShareItemBean(R.mipmap.text_icon_share_txt, getResources().getString(R.string.export_txt)));
        shareItems.add(new ShareItemBean(R.mipmap.text_icon_share_pdf, getResources().getString(R.string.export_pdf)));
        // Nation mode only swaps backgrounds and the share icon; the layout stays the same.
        if (isNation) {
            resultContent.setBackgroundResource(R.drawable.shape_corner_ffffff_x10);
            resultLayout.setBackgroundResource(R.drawable.shape_corner_ffffff_x10);
            shareImage.setImageResource(R.mipmap.icon_text_share2);
        }

    }

    /**
     * Builds the formatter once, in the default locale, and formats the current time as the
     * 15-character pattern yyyyMMdd_HHmmss. Callers append any extension themselves.
     */
    public String timestampFileName() {
        if (dateFormat == null)
            dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");

        return dateFormat.format(new Date().getTime());
    }

    public ShareTextFileManager shareFileManager;

    public final void showLanguageDialog() {
        // Both languages must already be loaded into the model, or requireNonNull throws before
        // the dialog opens.
        HuDunLanguage languageFrom = model.getLanguageFrom().getValue();
        Objects.requireNonNull(languageFrom);
        HuDunLanguage languageTo = model.getLanguageTo().getValue();
        Objects.requireNonNull(languageTo);
        LanguageDialog languageDialog = new LanguageDialog(languageFrom, languageTo, fromSelected,
                LanguageDialogType.TEXT, LanguageDialogType.TO_TEXT);
        languageDialog.show(getSupportFragmentManager(), "LanguageDialog");
        // The listener is attached after show. Every change made in the dialog goes through
        // saveLanguages, which updates the model and persists both names.
        languageDialog.setOnLanguageChangedListener((fromLanguage, toLanguage, state) -> {
            saveLanguages(fromLanguage, toLanguage, state);
        });
    }

    private void saveLanguages(HuDunLanguage fromLanguage, HuDunLanguage toLanguage, HuDunLanguage state) {
        model.setLanguageFrom(fromLanguage);
        // The names saved here are the ones bindObservers reads back at the next non-nation
        // startup.
        PreferenceMgr.getInstance().getTranslatePreference().saveTansFromLanguage(fromLanguage.getName());
        model.setLanguageTo(toLanguage);
        PreferenceMgr.getInstance().getTranslatePreference().saveTansToLanguage(toLanguage.getName());
    }

    /**
     * Records the key for consumeLimit and does not use anything up. The action is allowed when
     * there is no listener, or when the listener's rule passes, or else when a stored limit row
     * for the key has a count above zero. For example, a failed rule with a count of 0 calls
     * intercept and returns false.
     */
    public final boolean checkPermission(int key) {
        limitCode = key;
        if (limitListener == null) return true;
        boolean rule = limitListener.rule(key);
        if (!rule) {
            Limit4UseBean limit4Use = DataBaseMgr.getInstance().getLimit2Code(key);
            if (limit4Use == null || limit4Use.getCount() <= 0) {
                limitListener.intercept(key);
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the limitCode stored by the last checkPermission. It decrements only when the rule
     * fails and a positive count remains, and then reports the count read back after the decrement
     * to the listener.
     */
    public final void consumeLimit() {
        if (limitListener == null) return;
        boolean rule = limitListener.rule(limitCode);
        if (!rule) {
            Limit4UseBean limit4Use = DataBaseMgr.getInstance().getLimit2Code(limitCode);
            if (limit4Use != null && limit4Use.getCount() > 0) {
                DataBaseMgr.getInstance().subLimitCount(limit4Use);
                limitListener.success(limitCode, DataBaseMgr.getInstance().getLimit2Code(limitCode).getCount(), 0);
            }
        }
    }

    /**
     * Cancelled in onDestroy when set.
     */
    public Toast toast;
}
