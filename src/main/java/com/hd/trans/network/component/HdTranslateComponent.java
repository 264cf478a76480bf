/*
 * Translates text for callers through a TranslateCallback, using either an on-device translator or
 * a remote HTTP translation service. translationText checks the input, swaps underscores for
 * hyphens when the source is English, splits the text by a length of 2000, and tries the offline
 * path first when offline translation is enabled and both languages are offline-capable; otherwise
 * each chunk becomes its own HTTP request. In the merged paths, chunk results arrive in any order,
 * are stored by chunk index in a SparseArray, and are joined in index order when the stream
 * completes. The isDestroy flag, set by the ON_DESTROY hook, silences those merged callbacks after
 * the owner is destroyed.
 */
package com.hd.trans.network.component;

import com.hd.trans.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;

import com.hd.trans.R;
import com.hd.trans.network.MultNetDisposableObserver;
import com.hd.trans.network.ParamJson;
import com.hd.trans.network.RetrofitManager;
import com.hd.trans.network.RxSchedulers;
import com.hd.trans.network.bean.DataResponse;
import com.hd.trans.network.bean.MultDataResponse;
import com.hd.trans.network.bean.TranslationResponse;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.StringUtils;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.mlsdk.translate.MLTranslatorFactory;
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslateSetting;
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.concurrent.CountDownLatch;

import org.jetbrains.annotations.NotNull;

/**
 * destroy runs only if an instance is added as an observer to a Lifecycle; otherwise isDestroy
 * stays false and every callback still fires.
 */
public class HdTranslateComponent implements TranslateComponent, LifecycleObserver {
    /** 应用程序的上下文信息 */
    private Context mContext;

    /**
     * Never set back to false. It is checked only in the chunk-merging callbacks, not in the
     * single-call offline translateImpl listeners.
     */
    private boolean isDestroy = false;

    /**
     * Falls back to the application context from TransInit when no context was passed, then reads
     * the key under "client/api_key" from the services config and sets it on the MLApplication
     * singleton.
     */
    private void setApiKey() {
        if (mContext == null) {
            mContext = TransInit.getTransApplicationContext();
        }
        AGConnectServicesConfig manager = AGConnectServicesConfig.fromContext(mContext);
        String apiKey = manager.getString("client/api_key");
        MLApplication.getInstance().setApiKey(apiKey);
    }

    /**
     * 构造器
     * 设置应用api key
     */
    public HdTranslateComponent() {
        setApiKey();
        NetworkUtils.init();
    }

    /**
     * Does the same setup as the no-argument constructor, but the given context is used for the
     * config lookup instead of the application context.
     */
    public HdTranslateComponent(Context mContext) {
        this.mContext = mContext;
        setApiKey();
        NetworkUtils.init();
    }

    /**
     * Builds a new local translator for each call with the given language pair. The synchronous
     * translation blocks the thread that subscribes to the chunk's Observable.
     */
    private TranslateResult translate(String mContent, String sourceLanguage,
                                     String targetLanguage, int position) {
        MLLocalTranslateSetting setting = new MLLocalTranslateSetting.Factory()
                // Set the source language code.
                .setSourceLangCode(sourceLanguage)
                // Set the target language code.
                .setTargetLangCode(targetLanguage)
                .create();
        MLLocalTranslator translator = MLTranslatorFactory.getInstance().getLocalTranslator(setting);
        return translateImpl(translator, mContent, position);
    }

    /**
     * Any exception leaves the result text null, and stop runs only after a successful
     * translation. The returned result always keeps its position, so the merger can still place it
     * by index.
     */
    private TranslateResult translateImpl(MLLocalTranslator translator, String mContent, int position) {
        String mContentResult = null;
        try {
            mContentResult = translator.syncTranslate(mContent);
            translator.stop();//释放译源
        } catch (MLException e) {
            // Error occurred.
            Log.e("HdTranslateComponent", e.toString());
        } catch (Exception e) {
            // API call error.
            Log.e("HdTranslateComponent", e.toString());
        }
        return new TranslateResult(position, mContentResult);
    }

    /**
     * 翻译... 可单词或短许文本...
     * 支持设置文本来源语言
     *
     * @param textValue      待翻译的文本... 设定最大值
     * @param sourceLanguage eg:"en"
     * @param targetLanguage 目标语言...
     * @param callback       回调
     */
    @Override
    public void translationText(Context context,
                                String textValue,
                                String sourceLanguage,
                                String targetLanguage,
                                TranslateCallback callback) {
        // Empty text fails at once with code 400 and reaches neither a translator nor the network.
        if (StringUtils.isEmpty(textValue)) {
            if (null != callback) {
                callback.onTranslateFailed(400, "翻译内容为空");
            }
            return;
        }

        // sourceLanguage must be non-null here. Only the exact code "en" triggers the swap.
        if(sourceLanguage.equals("en")){//英文时用-替代_
            textValue = textValue.replace("_", "-");
        }

        // Only the online path uses these chunks. The offline path below receives the whole
        // converted textValue as a single string.
        String[] textArray = StringUtils.splitStringByLength(textValue, 2000);
        if (textArray != null && textArray.length > 0) {
            boolean success = false;

            // success only means the offline path was started, not that it produced text. A later
            // offline failure reaches the callback as 500 and does not fall back to online.
            if (TransInit.isOpenOfflineTrans()) {//先判断是否开启离线翻译，并执行
                //返回是否执行
                 success = translateOffline(textValue,sourceLanguage,targetLanguage,callback);
            }

            //不离线翻译则直接在线
            if(!success){
                // Reached when offline translation is off or when either language is missing from
                // the offline list.
                translateOnline(context, textArray, sourceLanguage, targetLanguage, callback);
            }
        }
    }

    //离线翻译
    private boolean translateOffline(String textValue, String sourceLanguage,
                                     String targetLanguage, TranslateCallback callback) {
        // Both codes must be in NetworkUtils.offlineLanguages. Otherwise it returns false and the
        // caller goes online.
        if (NetworkUtils.offlineLanguages.contains(sourceLanguage) && NetworkUtils.offlineLanguages.contains(targetLanguage)) {

            // 1.创建一个计数.1,意味着我们需要等待1个事件
            final CountDownLatch latch = new CountDownLatch(1);
            // 2.事件到了，计数减1
            latch.countDown();

            // The latch is already at zero when this thread starts, so await returns at once. The
            // thread then builds the translator and starts the asynchronous translation.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 4.在事件完成之前，计数不为0，将一直在这里等待
                    try {
                        latch.await();
                    } catch (Exception e) {
                        Log.e("TAG", e.getMessage());
                    }

                    MLLocalTranslateSetting setting = new MLLocalTranslateSetting.Factory()
                            // Set the source language code.
                            .setSourceLangCode(sourceLanguage)
                            // Set the target language code.
                            .setTargetLangCode(targetLanguage)
                            .create();
                    MLLocalTranslator translator = MLTranslatorFactory.getInstance().getLocalTranslator(setting);

                    // Translates the whole text in one call rather than chunk by chunk.
                    translateImpl(translator, textValue, callback);
                }
            }).start();
            // Returns true as soon as the thread is started, before any result exists.
            return true;
        }else{
            return false;
        }
    }

    /**
     * On success, the text is delivered once through onTranslateCompleted with null middle
     * arguments and true, and only then is the translator stopped. On failure, the callback gets
     * code 500.
     */
    private void translateImpl(MLLocalTranslator translator, String textValue, TranslateCallback callback) {
        translator.asyncTranslate(textValue).addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onTranslateCompleted(result, null, null, true);
                }
                translator.stop();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (callback != null) {
                    callback.onTranslateFailed(500, "翻译失败");
                }
            }
        });
    }

    //离线翻译，分段处理后合并结果
    private boolean translateOffline(String[] textArray, String sourceLanguage,
                                     String targetLanguage, TranslateCallback callback) {
        // Chunked variant. Each chunk becomes an Observable that runs translate synchronously and
        // emits one TranslateResult tagged with its chunk index.
        if (NetworkUtils.offlineLanguages.contains(sourceLanguage) && NetworkUtils.offlineLanguages.contains(targetLanguage)) {
            final int size = textArray.length;
            Observable[] observableArray = new Observable[size];
            // Each slot is filled by its own index, so filling from last to first gives the same
            // array as filling forward.
            for (int i = size - 1; i >= 0; i--) {
                int index = i;
                ObservableOnSubscribe<TranslateResult> source = emitter -> {
                    TranslateResult result = translate(textArray[index], sourceLanguage, targetLanguage, index);
                    emitter.onNext(result);
                    emitter.onComplete();
                };
                // The map returns each result unchanged.
                observableArray[i] = new ObservableCreate<>(source).map(new Function<TranslateResult, TranslateResult>() {
                    @Override
                    public TranslateResult apply(@NotNull TranslateResult result) throws Exception {
                        return result;
                    }
                });
            }

            // mergeArray subscribes to all chunks together and emits results in the order they
            // finish, not array order. That is why results are keyed by position.
            Observable.mergeArray(observableArray)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new MessageBuilder<>(new MessageBuilder.Callback() {
                        private SparseArray<String> stringMap = new SparseArray<>();

                        @Override
                        public void onComplete() {
                            // Example: three chunks that finish in the order 2, 0, 1 are stored
                            // under keys 2, 0, 1 and joined as "t0 t1 t2 ", each followed by a
                            // space. An empty map reports 500 instead.
                            if (!isDestroy) {
                                StringBuilder stringBuilder = new StringBuilder();
                                if (stringMap.size() > 0) {
                                    for (int i = 0; i < size; i++) {
                                        stringBuilder.append(stringMap.get(i)).append(" ");
                                    }
                                    if (callback != null) {
                                        callback.onTranslateCompleted(stringBuilder.toString(), null, null, true);
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.onTranslateFailed(500, "翻译失败");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNext(TranslateResult result) {
                            // The key is the chunk index taken from translate, which keeps the
                            // original order.
                            stringMap.put(result.position, result.text);
                        }

                        @Override
                        public void onError(Throwable e) {}
                    }));
            return true;
        }
        return false;
    }

    /**
     * 多任务调度...等于合并处理...
     *
     * @param textArray      待翻译的文本
     * @param sourceLanguage 来源语言
     * @param targetLanguage 目标语言
     * @param callback       回调
     */
    private void translateOnline(Context context,
                                 String[] textArray,
                                 String sourceLanguage,
                                 String targetLanguage,
                                 TranslateCallback callback) {
        //网络判断
        if (NetworkUtils.getNetworkType(TransInit.getTransApplicationContext()) == 1) {// 提示网络未连接
            // The dialog is built from the caller's context, so that context must be able to show
            // a dialog, such as an Activity. Both buttons only pass the click to the analytics
            // helper.
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setTitle(R.string.prompt).setMessage(R.string.no_network_prompt).setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            }).setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            }).create().show();
            // The callback may be null here, as on the other paths.
            if (callback != null) {
                // Fails with code 1000 and the same no-network text shown in the dialog. No
                // request is sent.
                callback.onTranslateFailed(1000, context.getResources().getString(R.string.no_network_prompt));
            }
            return;
        }


        final int size = textArray.length;
        Observable[] observableArray = new Observable[size];
        // Each chunk becomes one HTTP request. Its response is wrapped with the chunk index as a
        // string tag, so replies arriving in any order can be put back in place.
        for (int i = size - 1; i >= 0; i--) {
            int index = i;
            //异步操作的时候设置，即发起者携带的数据
            Observable observable = RetrofitManager.getInstance().getHttpService().translationText(new ParamJson.
                    TranslationParam.Builder().
                    fanyicon(textArray[i])
                    .fanyifrom(sourceLanguage)
                    .fanyito(targetLanguage)
                    .build()).map(response -> new MultDataResponse(String.valueOf(index), (DataResponse) response));
            observableArray[i] = observable;
        }

        Observable.mergeArray(observableArray)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new MultNetDisposableObserver<>(new MultNetDisposableObserver.NetCallBack() {
                    private SparseArray<String> stringMap = new SparseArray<>();

                    @Override
                    public void onResponse(Object response) {
                        if (response instanceof MultDataResponse) {
                            MultDataResponse multDataResponse = (MultDataResponse) response;
                            // The string tag is turned back into an index. A result of -1 means
                            // the tag could not be read, and that response is dropped along with
                            // any null body.
                            int position = StringUtils.toInt(multDataResponse.getRequestTag(), -1);
                            TranslationResponse translationResponse = (TranslationResponse) multDataResponse.getDataResponse();
                            if (position != -1 && translationResponse != null) {
                                stringMap.put(position, translationResponse.getTxtcontent());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // Forwards the observer's code and message as they are, unless the owner
                        // was destroyed.
                        if (callback != null && !isDestroy) {
                            callback.onTranslateFailed(code, errorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!isDestroy) {
                            StringBuilder stringBuilder = new StringBuilder();
                            String cur;
                            // Missing chunks are skipped rather than printed. Example: with size 3
                            // and chunk 1 absent, the result is "t0 t2 ". If no chunk arrived at
                            // all, the callback gets code 500.
                            if (stringMap.size() > 0) {
                                for (int i = 0; i < size; i++) {
                                    cur = stringMap.get(i);
                                    if (cur != null) {
                                        stringBuilder.append(cur).append(" ");
                                    }
                                }
                                if (callback != null) {
                                    callback.onTranslateCompleted(stringBuilder.toString(), null, null, true);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onTranslateFailed(500, "翻译失败");
                                }
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String msg) {
                        if (callback != null && !isDestroy) {
                            // A token-invalid report is passed to the callback as code 10060 with
                            // the observer's message.
                            callback.onTranslateFailed(10060, msg);
                        }
                    }
                }));
    }

    /**
     * Called at ON_DESTROY. After it runs, the merged-stream callbacks stop reporting, while
     * requests already started still run to completion.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy(){
        isDestroy = true;
    }
}
