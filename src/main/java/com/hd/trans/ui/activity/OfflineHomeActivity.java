/*
 * Lists the offline translation language packs and lets the user download or delete each pack
 * through the HMS local model manager, with an optional usage limit on downloads. After the API
 * key is set, the installed translator models are requested, and a static status map and download
 * list feed the adapter. A tap on a row button is routed by its label: a download first passes
 * checkCanDownload, then a network-type dialog, then downloadModel, whose progress and result
 * callbacks update the status map and post list refreshes. The static limit listener set by open()
 * gates and counts downloads; when it is null, no limits apply.
 */
package com.hd.trans.ui.activity;

import app.lib.core.ui.callback.DownloadModelSuccessListener;
import app.lib.core.ui.callback.ProgressUpdateRunnable;
import app.lib.core.ui.callback.DeleteModelFailureListener;
import app.lib.core.ui.callback.DeleteModelSuccessListener;
import app.lib.core.ui.callback.LoadModelsSuccessListener;
import app.lib.core.ui.callback.WaitingStatusRunnable;
import app.lib.core.ui.callback.ModelDownloadProgressListener;
import app.lib.core.ui.callback.DownloadModelFailureListener;
import com.hd.trans.utils.NetworkUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.adapter.LanguagePackageAdapter;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.model.download.MLLocalModelManager;
import com.huawei.hms.mlsdk.model.download.MLModelDownloadListener;
import com.huawei.hms.mlsdk.model.download.MLModelDownloadStrategy;
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.agconnect.config.impl.AGConnectServicesConfigImpl;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * 语言包页面
 *
 */
public class OfflineHomeActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public LanguagePackageAdapter languageAdapter;
    public MLLocalModelManager modelManager;
    /**
     * Static, so it keeps whatever the last open() call stored; launching the activity another way
     * reuses that listener or null.
     */
    public static Limit4UseListenner limitListener;
    /**
     * Written by checkCanDownload and read right afterwards by the download click handler to
     * deduct from the same limit record.
     */
    public int limitCode;

    //跳转到该页面，并设置本页面的限制监听
    public static void open(Context context, Limit4UseListenner listener){
        limitListener=listener;
        context.startActivity(new Intent(context,OfflineHomeActivity.class));
    }
    /*
     * 下载句柄
     * */
    public static ArrayList<String> downloadingCodes = new ArrayList<>();

    /**
     * Maps a translate code to the label shown for it, such as the waiting text or a progress
     * string. Both static collections are handed to the adapter, so they outlive one activity
     * instance and are shared by every instance.
     */
    public static HashMap<String, String> downloadStatus = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        TransInit.getTrackerListener().view("离线翻译包页面");

        // The API key must reach MLApplication before the model manager is used below, so this
        // block has to stay ahead of getModels.
        AGConnectServicesConfig iConfig = AGConnectServicesConfig.fromContext(this);
        String apiKey = ((AGConnectServicesConfigImpl) iConfig).getString("client/api_key");
        MLApplication.getInstance().setApiKey(apiKey);

        initView();
        modelManager = MLLocalModelManager.getInstance();

        // Runs asynchronously; the listener gets this activity so it can act on the loaded models.
        modelManager.getModels(MLLocalTranslatorModel.class)
            .addOnSuccessListener(new LoadModelsSuccessListener(this));

        initListener();
    }

    /**
     * 删除语言模型
     */
    public final void deleteModel(String languageCode) {
        // A model handle is built from the language code alone, so deleting needs only the code
        // from the clicked row.
        MLLocalTranslatorModel uiTranslateModel =
            new MLLocalTranslatorModel.Factory(languageCode).create();
        modelManager
            .deleteModel(uiTranslateModel)
            .addOnSuccessListener(new DeleteModelSuccessListener(this,languageCode))
            .addOnFailureListener(new DeleteModelFailureListener(this));
    }

    public final void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getResources().getString(R.string.offline_translate));

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        NetworkUtils.init();
        languageAdapter =
            new LanguagePackageAdapter(NetworkUtils.offlineLanguages, downloadingCodes, downloadStatus);
        recyclerView.setAdapter(languageAdapter);
        languageAdapter.setOnItemChildClickListener(
            new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NotNull BaseQuickAdapter adapter, @NotNull View view, final int position) {
                    // Repeated taps on the same view within the interval are dropped, so one tap
                    // starts at most one download or delete.
                    if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
                        return;
                    }
                    if (view.getId() == R.id.tv_download) {
                        final TextView textView = (TextView) view;
                        final String model = NetworkUtils.offlineLanguages.get(position).getTranslateCode();
                        // The action is chosen by the button's current text, so the adapter's
                        // labels decide it; any other label, such as a progress string, does
                        // nothing.
                        if (textView.getText().toString().equals("下载")) {
                            TransInit.getTrackerListener().click("离线翻译", "下载");

                            // Passes this activity and limit code 1045; on false the listener has
                            // already been told through intercept and nothing else happens.
                            if (checkCanDownload(OfflineHomeActivity.this, 1045)){
                                showNetworkDialog(model, textView, position);
                                //不在限制期限内时，扣除一次使用次数
                                if (limitListener != null && !limitListener.rule(limitCode)) {
                                    Limit4UseBean bean = DataBaseMgr.getInstance().getLimit2Code(limitCode);
                                    if (bean != null && bean.getCount() > 0) {
                                        DataBaseMgr.getInstance().subLimitCount(bean);
                                        limitListener.success(limitCode,
                                            DataBaseMgr.getInstance().getLimit2Code(limitCode).getCount(), 0L);
                                    }
                                }
                            }
                        } else if (textView.getText().toString().equals("删除")) {
                            TransInit.getTrackerListener().click("离线翻译", "删除");
                            deleteModel(model);
                        }
                    }
                }
            });

    }

    /**
     * 监听
     */
    public final void initListener() {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public final void showNetworkDialog(final String model, final TextView textView, final int position) {
        // The code's value picks the path: 2 downloads at once, 3 asks for confirmation first, and
        // any other value only shows a message whose buttons do nothing.
        int status = NetworkUtils.getNetworkType(this);
        switch (status) {
            case 2:
                downloadModel(model, position);
                break;
            // A download starts here only from the positive button; cancel leaves the status map
            // untouched.
            case 3:
                new AlertDialog.Builder(this)
                    .setTitle(R.string.prompt)
                    .setMessage(R.string.no_wifi_prompt)
                    .setPositiveButton(
                        R.string.str_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                downloadModel(model, position);
                            }
                        })
                    .setNegativeButton(
                        R.string.str_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                    .create()
                    .show();
                break;
            default:
                new AlertDialog.Builder(this)
                    .setTitle(R.string.prompt)
                    .setMessage(R.string.no_network_prompt)
                    .setPositiveButton(R.string.str_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        })
                    .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create()
                    .show();
                break;
        }
    }

    /**
     * 下载模型
     */
    public final void downloadModel(final String languageCode, final int index) {
        // The waiting label is stored before the download request, so the list shows it at once;
        // the refresh is posted through the handler rather than run inline.
        downloadStatus.put(languageCode, getString(R.string.waitting));
        if (languageAdapter != null) {
            handler.post(new WaitingStatusRunnable(this));
        }
        MLLocalTranslatorModel uiTranslateModel =
            new MLLocalTranslatorModel.Factory(languageCode).create();
        // The listener keeps the code and row index so progress can be stored under the right key.
        MLModelDownloadListener modelDownloadListener = new ModelDownloadProgressListener(this,languageCode,index);
        MLModelDownloadStrategy downloadStrategy =
            new MLModelDownloadStrategy.Factory().create();
        modelManager
            .downloadModel(
                uiTranslateModel,downloadStrategy,
                modelDownloadListener)
            .addOnSuccessListener(new DownloadModelSuccessListener(this,languageCode))
            .addOnFailureListener(new DownloadModelFailureListener(this,languageCode));
    }

    /**
     * 下载进度
     */
    public final void onDownloadProgress(String languageCode, long alreadyDownLength, long totalLength) {
        // Percent is computed with integer math, multiplying before dividing so precision is kept:
        // 512 of 2048 bytes gives 51200 / 2048 = 25, shown as "下载25%"; %2d pads single digits, so
        // 5 shows as "下载 5%". A totalLength of zero throws ArithmeticException.
        String downStatus =
            String.format(
                Locale.ROOT,
                "下载%2d%s",
                alreadyDownLength * 100L / totalLength,
                "%");
        downloadStatus.put(languageCode, downStatus);
        if (languageAdapter != null) {
            handler.post(new ProgressUpdateRunnable(this));
        }
    }

    /**
     * Returns true when no listener is set, when rule(code) is true, or when the stored record has
     * a count above zero; it returns false only after calling intercept, when the record is
     * missing or its count is zero or below. It always records the code in limitCode first.
     */
    public static boolean checkCanDownload( OfflineHomeActivity context,int code) {
        context.limitCode=code;
        //检查是否在限制期限内
        if (limitListener != null && !limitListener.rule(code)) {
           //是否还有次数
            Limit4UseBean bean = DataBaseMgr.getInstance().getLimit2Code(code);
            if (null==bean || bean.getCount()<=0){
                limitListener.intercept(code);
                return false;
            }
        }
        return true;
    }
}
