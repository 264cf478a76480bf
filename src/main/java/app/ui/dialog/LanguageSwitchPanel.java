/*
 * Dialog fragment that shows a source text and its translation with a language pair, all read from
 * and written back to the shared arguments object. onCreateView binds the views, fills them from
 * arguments, and wires the clicks. The language rows open a picker, the swap icon exchanges texts
 * and languages, and tapping the result runs a quick translation whose result returns through
 * TranslateResultCallback. The other buttons forward to callbacks in arguments, passing the dialog
 * and the record. Arguments, context and record come only from the three-argument constructor, and
 * onCreateView reads arguments without a null check, so they must be set before the view is
 * created.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.teldabex.tibetanlanguage.utils.LanguageType;
import com.garsalix.frame.base.BaseDialog;
import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.component.FileTranslateManager;
import com.hd.trans.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.LanguageSelectDialog;

import java.util.ArrayList;

public class LanguageSwitchPanel extends BaseDialog {

    public LinearLayout sourceLanguageLayout;
    public LinearLayout resultLayout;
    public TextView sourceLanguageText;
    public TextView targetLanguageText;
    public ImageView recognitionIcon;
    public ImageView backButton;
    public TextView originText;
    public TextView resultText;
    public ImageView shareButton;
    public ImageView copyButton;
    public VoicePlayView voicePlayView;
    public FileTranslateManager translateManager;
    /**
     * The record passed to every forwarded callback; TranslateResultCallback also updates and
     * stores it.
     */
    public FileTranslateRecord fileTranslateRecord;

    public Context context;

    /**
     * Holds the texts, languages and callbacks; the swap icon and completed translations change
     * its fields in place.
     */
    public CoroutineJobHandle arguments;
    public static final int DEFAULT_CODE = 0;
    /**
     * Set by updateRecognitionIcon: true when the language given to it has a non-empty file
     * recognition code.
     */
    public boolean hasRecognitionCode = false;

    private final static String CAMERA_DIALOG_TAG = "CameraEditDialog";

    /**
     * Stays null until onCreateView runs; while it is null, isLimit4Use allows every action.
     */
    public Limit4UseListenner limitListener;

    /**
     * Leaves arguments, context and record null, so the view cannot be built until they are
     * assigned.
     */
    public LanguageSwitchPanel() {

    }

    public LanguageSwitchPanel(CoroutineJobHandle arguments, Context context, FileTranslateRecord fileTranslateRecord) {
        this.arguments = arguments;
        this.context = context;
        this.fileTranslateRecord = fileTranslateRecord;
    }

    /**
     * One shape serves the confirm, item, close and dismiss callbacks: each gets the showing
     * Dialog and the current record.
     */
    public interface OnFileActionListener {
        void onFileAction(Dialog dialog, FileTranslateRecord fileTranslateRecord);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so onStart sets the window width instead.
        View layout = LayoutInflater.from(getContext()).inflate(2131558466, null);
        limitListener = TranslateLimitListener.getInstance();
        Dialog dialog = getDialog();
        // Color 0 is fully transparent, so only the inflated layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Back presses and outside touches cannot close the dialog; the back button and the
        // callbacks decide when it closes.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sourceLanguageLayout = (LinearLayout) layout.findViewById(2131363097);
        resultLayout = (LinearLayout) layout.findViewById(2131363107);
        sourceLanguageText = (TextView) layout.findViewById(2131363886);
        targetLanguageText = (TextView) layout.findViewById(2131364043);
        recognitionIcon = (ImageView) layout.findViewById(2131362867);
        backButton = (ImageView) layout.findViewById(R.id.btn_back);
        originText = (TextView) layout.findViewById(R.id.et_origin);
        resultText = (TextView) layout.findViewById(R.id.et_result);
        shareButton = (ImageView) layout.findViewById(R.id.btn_share);
        copyButton = (ImageView) layout.findViewById(R.id.btn_copy);
        voicePlayView = (VoicePlayView) layout.findViewById(2131364234);
        // A null or empty text keeps whatever the layout already shows.
        if (!TextUtils.isEmpty(arguments.titleText)) {
            originText.setText(arguments.titleText);
        }
        if (!TextUtils.isEmpty(arguments.confirmText)) {
            resultText.setText(arguments.confirmText);
        }
        if (arguments.sourceLanguage != null) {
            sourceLanguageText.setText(arguments.sourceLanguage.getName());
        }
        if (arguments.targetLanguage != null) {
            // The icon follows the target language; the swap handler updates it again after
            // exchanging languages.
            updateRecognitionIcon(arguments.targetLanguage);
            targetLanguageText.setText(arguments.targetLanguage.getName());
        }
        sourceLanguageLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // True opens the picker for the source side; the result row passes false for the
                // target side.
                LanguageSwitchPanel.showLanguageDialog(LanguageSwitchPanel.this, Boolean.valueOf(true));
            }
        });
        resultLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LanguageSwitchPanel.showLanguageDialog(LanguageSwitchPanel.this, false);
            }
        });
        recognitionIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Runs only when the limit check passes. The views are swapped first, and then the
                // stored fields follow. Example: source A with text "x" and target B with text "y"
                // become source B showing "y" and target A showing "x". Both languages must be
                // non-null here, because getName is called on each.
                if (isLimit4Use(SwitchTranslateStream.SWITCH_TRANSLATE_STREAM)) {
                    LanguageSwitchPanel.this.originText.setText(LanguageSwitchPanel.this.arguments.confirmText);
                    LanguageSwitchPanel.this.resultText.setText(LanguageSwitchPanel.this.arguments.titleText);
                    String tempText = LanguageSwitchPanel.this.arguments.titleText;
                    LanguageSwitchPanel.this.arguments.titleText = LanguageSwitchPanel.this.arguments.confirmText;
                    LanguageSwitchPanel.this.arguments.confirmText = tempText;
                    HuDunLanguage temp = LanguageSwitchPanel.this.arguments.sourceLanguage;
                    LanguageSwitchPanel.this.arguments.sourceLanguage = LanguageSwitchPanel.this.arguments.targetLanguage;
                    LanguageSwitchPanel.this.arguments.targetLanguage = temp;
                    LanguageSwitchPanel.this.sourceLanguageText.setText(LanguageSwitchPanel.this.arguments.sourceLanguage.getName());
                    LanguageSwitchPanel.this.targetLanguageText.setText(LanguageSwitchPanel.this.arguments.targetLanguage.getName());
                    LanguageSwitchPanel.this.updateRecognitionIcon(LanguageSwitchPanel.this.arguments.targetLanguage);
                }
            }
        });
        // Tapping the origin text forwards to dismissCallback but does not dismiss.
        originText.setOnClickListener(new ConfirmClickListener2(this));
        resultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quickTranslate(LanguageSwitchPanel.this);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (arguments.confirmCallback != null) {
                    arguments.confirmCallback.onFileAction(getDialog(), fileTranslateRecord);
                }
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (arguments.itemCallback != null) {
                    arguments.itemCallback.onFileAction(getDialog(), fileTranslateRecord);
                }
            }
        });
        // The voice view forwards to closeCallback through SaveClickListener.
        voicePlayView.setOnClickListener(new SaveClickListener(this));
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back button dismisses only when a dismissCallback exists, and dismiss runs
                // before the callback is given getDialog().
                if (arguments.dismissCallback != null) {
                    dismiss();
                    arguments.dismissCallback.onFileAction(getDialog(), fileTranslateRecord);
                }
            }
        });
        // Each created view gets a new manager, whose text results go to TranslateResultCallback
        // and from there back into this panel.
        translateManager = new FileTranslateManager();
        translateManager.setTextTranslateCallback(new TranslateResultCallback(this));

        return layout;
    }

    /**
     * Gated by limit code 1046. The origin text is trimmed only for the blank check, and a blank
     * text shows a toast instead of sending a request. Otherwise the untrimmed text is sent with
     * both languages' translate codes. The result reaches the callback that onCreateView set.
     */
    public static void quickTranslate(LanguageSwitchPanel languageSwitchPanel) {
        if (languageSwitchPanel.isLimit4Use(1046)) {
            final String appName = languageSwitchPanel.originText.getText().toString();
            if (TextUtils.isEmpty(appName.trim())) {
                ToastUtils.showNormal(languageSwitchPanel.context.getResources().getString(2131887432));
            } else {
                languageSwitchPanel.translateManager.textTranslateQuick(languageSwitchPanel.context, appName, languageSwitchPanel.arguments.sourceLanguage.getTranslateCode(), languageSwitchPanel.arguments.targetLanguage.getTranslateCode(), false);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // 设置对话框的宽度
        Dialog dialog = getDialog();
        if (dialog != null) {
            // System display metrics give the full screen width; for example, 1080 px becomes
            // (int)(1080 * 0.9) = 972 px.
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int dialogWidth = (int) (screenWidth * 0.9); // 设置宽度为屏幕宽度的90%
            dialog.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public static void showLanguageDialog(LanguageSwitchPanel panel, Boolean mSourcePositionBoolean) {
        final ArrayList<String> filename = new ArrayList<>();
        filename.add("藏语");
        // The picker receives both current languages, the side flag and a one-entry filter list;
        // its choice is handled by LanguageSelectListener bound to this panel.
        LanguageSelectDialog languageSelectDialog =
                LanguageSelectDialog.newInstanceWithFilter(
                        panel.arguments.sourceLanguage, panel.arguments.targetLanguage, mSourcePositionBoolean,
                        false, false, LanguageType.LANGUAGE_TYPE_FILE, true, filename);

        languageSelectDialog.languageSelectListener = new LanguageSelectListener(panel);
        languageSelectDialog.show(panel.getChildFragmentManager(), CAMERA_DIALOG_TAG);
    }

    /**
     * Although the parameter is named source, every caller shown passes the target language. A
     * non-empty recognition code selects the first icon, and a null or empty one selects the
     * second.
     */
    public final void updateRecognitionIcon(HuDunLanguage source) {
        if (!TextUtils.isEmpty(source.getFileRecognitionCode())) {
            recognitionIcon.setImageResource(2131690040);
            hasRecognitionCode = true;
        } else {
            recognitionIcon.setImageResource(2131690041);
            hasRecognitionCode = false;
        }
    }


    /**
     * Returns true when there is no listener, when listener.rule(code) passes, or when the
     * database limit row for code has a count above zero. Otherwise it calls intercept(code) and
     * returns false. Example: rule fails and the count is 0, so intercept runs and false is
     * returned; with a count of 3, true is returned and the count is left unchanged.
     */
    public final boolean isLimit4Use(int code) {
        if (limitListener != null) {
            if (!limitListener.rule(code)) {
                Limit4UseBean limit4UseBean = DataBaseMgr.getInstance().getLimit2Code(code);
                if (limit4UseBean != null && limit4UseBean.getCount() > 0) {
                    return true;
                } else {
                    limitListener.intercept(code);
                    return false;
                }
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Each lifecycle override here calls super first and then reports the matching fragment event
     * to analytics.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
