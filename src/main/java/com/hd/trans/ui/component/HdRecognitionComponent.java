/*
 * Runs streaming speech recognition. A PCM capture loop on an RxJava io thread reads the
 * microphone in fixed chunks and pushes them into an Alibaba NLS SpeechTranscriber. The
 * transcriber's callbacks parse JSON results and pass them to the main thread through a Handler as
 * messages 1, 2 and 3. A caller starts a session with voiceRecognition, which checks the app key
 * and stored token, stops any previous session and posts recognitionStarter after 500 ms; that
 * runnable builds and starts the transcriber, then subscribes the capture loop. The loop runs
 * until destroyed is set or stopRecognition clears observer, so those two fields are the shared
 * stop signal, and ON_DESTROY tears everything down.
 */
package com.hd.trans.ui.component;

import app.speech.ali.nls.manager.NlsSdkManager;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.alibaba.idst.util.NlsClient;
import com.alibaba.idst.util.SpeechTranscriber;
import com.alibaba.idst.util.SpeechTranscriberCallback;
import com.common.log.Logger;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.framework.tools.HuDunEvent;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.bean.HandlerMsgBean;
import com.hd.trans.utils.NotificationUtil;
import com.hd.trans.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.nio.ByteBuffer;

import ui.component.task.EmptyAppKeyFailTask;
import ui.component.task.EmptyTokenFailTask;
import ui.component.task.VoiceLevelTask;

import org.greenrobot.eventbus.EventBus;

public class HdRecognitionComponent implements LifecycleObserver {
    public NlsClient nlsClient;
    public SpeechTranscriber transcriber;
    public Handler handler;
    public String appKey;
    /**
     * When true, the capture loop keeps running but sends zero bytes in place of the microphone
     * data.
     */
    public boolean paused;
    /**
     * Milliseconds of silence that ends a sentence; init clamps it into 200..6000, and it is read
     * each time a transcriber is configured.
     */
    public int maxSentenceSilence = 800;
    /**
     * Set by destroy; checked by the capture loop and by the result callbacks so nothing is
     * delivered after teardown.
     */
    public boolean destroyed = false;
    /**
     * When true, results are joined with earlier finished sentences by processVoiceStr; when false
     * each result carries only its own text.
     */
    public boolean accumulateSentences = true;
    /**
     * Optional sink for the raw PCM; when null nothing is written to file.
     */
    public RecordFileCallback recordFileCallback;
    public RecognitionCallBack callback;
    /**
     * Runs on the main-thread handler; each run creates a fresh transcriber from the reusable
     * client, so a new session never reuses the previous request.
     */
    public Runnable recognitionStarter = new Runnable() {
        @Override
        public void run() {
            transcriber = nlsClient.createTranscriberRequest(transcriberCallback);
            //设置公共请求参数
            transcriber.setToken(PreferenceMgr.getInstance().getTranslatePreference().getAliToken());
            transcriber.setAppkey(HdRecognitionComponent.this.appKey);
            // 设置是否返回中间识别结果
            transcriber.enableIntermediateResult(true);
            // 是否对识别断句自动重新规整
            transcriber.setSemanticSentenceDetection(true);
            // 设置是否开启标点符号预测
            transcriber.enablePunctuationPrediction(true);
            // 设置是否将返回结果中的数字转化为阿拉伯数字
            transcriber.enableInverseTextNormalization(false);
            // 设置vad断句的最大静音时长
            transcriber.setMaxSentenceSilence(maxSentenceSilence);
            // If start throws, the user sees a toast and no capture loop is subscribed, so
            // observer stays null.
            boolean tmpStatus = true;
            try {
                startRecording();
            } catch (Exception e) {
                tmpStatus = false;
                e.printStackTrace();
            }
            if (tmpStatus == false) {
                ToastUtils.showNormal("功能启动失败，请重试。");
                return;
            }
            // voiceRecord runs on an io thread, and this observer ignores every event, so its
            // boolean result and any error are dropped. Keeping the observer in the field matters,
            // since the capture loop runs only while observer is non-null.
            observer = Observable.create(this::emitVoiceResult)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {

                        }
                    });
        }

        // Emits one value telling whether capture finished without an exception, then completes.
        private void emitVoiceResult(ObservableEmitter<Boolean> emitter) throws Exception {
            boolean result = voiceRecord();
            if (result) {
                emitter.onNext(true);
            } else {
                emitter.onNext(false);
            }
            emitter.onComplete();
        }
    };
    /**
     * True until startRecording starts a transcriber and again after stopRecording; reported by
     * isStop.
     */
    public boolean stopped = true;
    public DisposableObserver<Boolean> observer;
    /**
     * Runtime class of this instance, used as the source tag on posted events.
     */
    public Class<?> getXClass() {
        return getClass();
    }

    /**
     * Constructors differ only in whether they set the silence limit and the file callback; unset
     * ones keep 800 ms and null. Each calls init last so the clamp sees the chosen value.
     */
    public HdRecognitionComponent(boolean accumulateSentences, int maxSentenceSilence) {
        this.accumulateSentences = accumulateSentences;
        this.maxSentenceSilence = maxSentenceSilence;
        init();
    }

    public HdRecognitionComponent(boolean accumulateSentences, int maxSentenceSilence, RecordFileCallback recordFileCallback) {
        this.accumulateSentences = accumulateSentences;
        this.maxSentenceSilence = maxSentenceSilence;
        this.recordFileCallback = recordFileCallback;
        init();
    }

    public HdRecognitionComponent(boolean accumulateSentences) {
        this.accumulateSentences = accumulateSentences;
        init();
    }

    public HdRecognitionComponent(boolean accumulateSentences, RecordFileCallback recordFileCallback) {
        this.accumulateSentences = accumulateSentences;
        this.recordFileCallback = recordFileCallback;
        init();
    }

    private void init() {
        // Clamp example: 100 becomes 200, 8000 becomes 6000, 800 is kept.
        if (maxSentenceSilence < 200) {
            maxSentenceSilence = 200;
        } else if (maxSentenceSilence > 6000) {
            maxSentenceSilence = 6000;
        }
        initAli();
        // The handler uses the main looper, so RecognitionCallBack methods run on the UI thread
        // whatever thread the transcriber callback used. Message 1 is an interim or final result,
        // 2 a failure, 3 a closed channel.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        HandlerMsgBean handlerMsgBean = (HandlerMsgBean) msg.obj;
                        callback.onRecognitionChanged(handlerMsgBean.getMsg(), handlerMsgBean.getCode(), handlerMsgBean.isSentenceOver(), handlerMsgBean.getSentence());
                        break;
                    }
                    case 2: {
                        HandlerMsgBean handlerMsgBean = (HandlerMsgBean) msg.obj;
                        callback.onRecognitionFailed(handlerMsgBean.getMsg(), handlerMsgBean.getCode());
                        break;
                    }
                    case 3: {
                        HandlerMsgBean handlerMsgBean = (HandlerMsgBean) msg.obj;
                        callback.onRecognitionCompleted(handlerMsgBean.getMsg(), handlerMsgBean.getCode());
                        break;
                    }
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * 阿里连接
     */
    private void initAli() {
        // The client is created once per instance and released in destroy.
        if (nlsClient == null) {
            //创建一个 nlsClient 实例即可，可以重复使用。
            nlsClient = new NlsClient();
        }
        NlsSdkManager.getInstance().initialize();
    }

    public SpeechTranscriberCallback transcriberCallback = new SpeechTranscriberCallback() {
        // Text per sentence index, the index currently being updated, and the finished text of
        // earlier sentences; all three are reset in onTranscriptionStarted.
        public SparseArray<String> sentences = new SparseArray<String>();
        public int lastIndex = -1;
        public StringBuilder accumulated = new StringBuilder();

        /**
         * 重新获取阿里语音回字是否是重复的
         */
        public String processVoiceStr(String msg, final int index) {
            // A new index first appends the stored text of the previous index to accumulated, then
            // returns accumulated plus the new text. Example: index 0 "he" gives "he", index 0
            // "hello" gives "hello", then index 1 "hi" appends "hello" and gives "hellohi".
            if (!TextUtils.isEmpty(msg)) {
                sentences.put(index, msg);
                if (lastIndex == index) {
                    Logger.INSTANCE.d("=======11 processVoiceStr stringBuilder11 ： " + accumulated.toString() + msg);
                    return accumulated.toString() + msg;
                }
                final String lastSentence = sentences.get(lastIndex);
                if (!TextUtils.isEmpty(lastSentence)) {
                    accumulated.append(lastSentence);
                }
                lastIndex = index;
                Logger.INSTANCE.d("=======11 processVoiceStr stringBuilder22 ： " + accumulated.toString() + msg);
                return accumulated.toString() + msg;
            }
            Logger.INSTANCE.d("=======11 processVoiceStr stringBuilder33 ： " + accumulated.toString());

            // Empty text, as from a missing payload, returns only the finished sentences and
            // changes no state.
            return accumulated.toString();
        }

        @Override
        public void onChannelClosed(String msg, int code) {
            if (callback != null && !destroyed) { //  防止页面较快关闭后的数据回调
                sendMessage(3, new HandlerMsgBean(msg, code));
            }
        }

        @Override
        public void onSentenceEnd(String msg, int code) {
            if (callback != null && !destroyed) { //  防止页面较快关闭后的数据回调
                int count = -1;
                String s = "";
                // Empty JSON or no payload leaves the text empty and the index -1; this event
                // marks the sentence final, so sentenceOver is true.
                if (msg != null && !msg.equals("")) {
                    JSONObject jsonObject = JSON.parseObject(msg);
                    if (jsonObject.containsKey("payload")) {
                        s = jsonObject.getJSONObject("payload").getString("result");
                        count = TypeUtils.castToInt(jsonObject.getJSONObject("payload").get("index"));
                    }
                }
                // The last bean field always holds only this sentence's text, so callers get both
                // the running transcript and the single sentence.
                if (accumulateSentences) {
                    sendMessage(1, new HandlerMsgBean(processVoiceStr(s, count), code, true, s));
                } else {
                    sendMessage(1, new HandlerMsgBean(s, code, true, s));
                }
            }
        }

        @Override
        public void onTaskFailed(String msg, int code) {
            Logger.INSTANCE.d("=======onTaskFailed msg： " + msg);
            Logger.INSTANCE.d("=======onTaskFailed code： " + code);
            // Stopping first clears pending handler messages, so the failure message queued below
            // is not wiped by it.
            stopRecognition();
            if (!destroyed) {
                // Code 403 also posts an event with code 200 on EventBus, tagged with this class.
                if (403==code){
                    postHuDunEvent(200);
                }
                if (callback != null) {
                    sendMessage(2, new HandlerMsgBean(msg, code));
                }
            }
        }

        @Override
        public void onTranscriptionCompleted(String msg, int code) {
            // Only the index is reset; accumulated text survives until the next
            // onTranscriptionStarted, and the next new index appends nothing because index -1 has
            // no stored entry.
            lastIndex =-1;
        }

        @Override
        public void onTranscriptionStarted(String msg, int code) {
            // Fresh state per session, so text from an earlier session never enters the new
            // transcript.
            sentences = new SparseArray<String>();
            lastIndex = -1;
            accumulated = new StringBuilder();
        }

        @Override
        public void onSentenceBegin(String msg, int code) {
        }

        @Override
        public void onTranscriptionResultChanged(String msg, int code) {
            // Same parsing as onSentenceEnd, but the result is interim, so sentenceOver is false.
            if (callback != null && !destroyed) { //  防止页面较快关闭后的数据回调
                int count = -1;
                String s = "";
                if (msg != null && !msg.equals("")) {
                    JSONObject jsonObject = JSON.parseObject(msg);
                    if (jsonObject.containsKey("payload")) {
                        s = jsonObject.getJSONObject("payload").getString("result");
                        count = TypeUtils.castToInt(jsonObject.getJSONObject("payload").get("index"));
                    }
                }
                 if (accumulateSentences) {
                    sendMessage(1, new HandlerMsgBean(processVoiceStr(s, count), code, false, s));
                } else {
                    sendMessage(1, new HandlerMsgBean(s, code, false, s));
                }
            }
        }
    };

    /**
     * Relies on the handler that init creates in every constructor.
     */
    private void sendMessage(int what, HandlerMsgBean handlerMsgBean) {
        Message message = new Message();
        message.what = what;
        message.obj = handlerMsgBean;
        handler.sendMessage(message);
    }

    /**
     * Does nothing until recognitionStarter has created a transcriber.
     */
    private void startRecording() {
        if (transcriber != null) {
            transcriber.start();

            stopped = false;
        }
    }

    /**
     * Called from the capture loop, its error path and stopRecognition, so it can run more than
     * once per session.
     */
    private void stopRecording() {
        if (transcriber != null) {
            transcriber.stop();

            stopped = true;
        }
    }

    /**
     * 640 bytes of 16-bit mono at 16000 Hz is 320 samples, or 20 ms of audio per chunk.
     */
    private static final int BUFFER_SIZE = 640;

    /**
     * Returns true only when the loop ended without an exception; the microphone notification is
     * hidden and the recorder released either way.
     */
    private boolean voiceRecord() {
        boolean bound = false;
        AudioRecord mAudioInput = null;
        try {//录音的过程
            NotificationUtil.getInstance().showMicrophoneNotification();
            int sampleRate = 16000;
            int channelCount = AudioFormat.CHANNEL_IN_MONO;
            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

            int buffSize = AudioRecord.getMinBufferSize(sampleRate, channelCount,
                    audioFormat);
            // The recorder's internal buffer is twice the platform minimum.
            mAudioInput = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate,
                    channelCount, audioFormat, buffSize * 2);

            mAudioInput.startRecording();

            ByteBuffer buffer = ByteBuffer.allocateDirect(BUFFER_SIZE);
            // The same timestamp name is used to create the file and later to convert it to WAV.
            String name = String.valueOf(System.currentTimeMillis());
            if (recordFileCallback != null) {
                recordFileCallback.createRecordFile(name);
            }
            // Exits when destroy sets destroyed, when stopRecognition nulls observer, or on a
            // failed send.
            while (!destroyed && observer != null) {
                buffer.clear();
                int read = mAudioInput.read(buffer, BUFFER_SIZE);
                byte[] bytes = new byte[BUFFER_SIZE];
                buffer.get(bytes, 0, BUFFER_SIZE);
                // The level is the sum of squared signed byte values over the chunk; its maximum,
                // 640 × 128 × 128 = 10,485,760, fits in an int. It is posted with the read count
                // on every pass, even when nothing was read.
                int tSum = 0;
                for (int i = 0; i < BUFFER_SIZE; i++) {
                    tSum += bytes[i] * bytes[i];
                }
                handler.post(new VoiceLevelTask(this, tSum, read));
                if (read <= 0) {
                    continue;
                }
                if (transcriber != null) {
                    int ret = 0;
                    // While paused, each pass still sends a 640-byte chunk, all zeros, so the
                    // transcriber keeps receiving audio at the capture pace.
                    if (paused) {
                        ret = transcriber.sendAudio(new byte[BUFFER_SIZE], BUFFER_SIZE);
                    } else {
                        ret = transcriber.sendAudio(bytes, BUFFER_SIZE);
                    }
                    // A negative return from sendAudio stops the transcriber and ends the loop.
                    if (ret < 0) {
                        Logger.INSTANCE.d("=======Failed to send audio!");
                        stopRecording();
                        break;
                    }
                }
                // The file always gets the real microphone bytes, even while paused.
                if (recordFileCallback != null) {
                    recordFileCallback.writeByteToFile(bytes);
                }

                buffer.position(read);
                buffer.flip();
            }
            // Reached on each normal exit, so the transcriber is stopped before the WAV file is
            // produced.
            stopRecording();
            //停止录音
            mAudioInput.stop();
            if (recordFileCallback != null) {
                recordFileCallback.savePcmToWav(name);
            }
            bound = true;
        } catch (Exception e) {
            stopRecording();
            Log.e("dev", "阿里录音失败");
            e.printStackTrace();
        } finally {
            NotificationUtil.getInstance().hideMicrophoneNotification();
            if (mAudioInput != null) {
                mAudioInput.release();
            }
        }
        return bound;
    }


    /**
     * Bound to the owner's ON_DESTROY; setting destroyed first stops the capture loop and mutes
     * the result callbacks before the client is released.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        destroyed = true;
        stopRecognition();
        if (nlsClient != null) {
            nlsClient.release();
        }
        if (handler != null) {
            handler.removeCallbacks(null);
            handler.removeCallbacksAndMessages(null);
        }
    }

    public boolean isPauseRecording() {
        return paused;
    }

    public boolean isStop() {
        return stopped;
    }

    public void pauseRecording() {
        this.paused = true;
    }

    public void postHuDunEvent(HuDunEvent<?> event) {
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }

    public void resumeRecording() {
        this.paused = false;
    }

    /**
     * Ends the capture loop by disposing and clearing observer. It also drops every pending
     * message and posted task on the handler, including a queued recognitionStarter.
     */
    public void stopRecognition() {
        stopRecording();
        if (observer != null) {
            observer.dispose();
            observer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Uses the language's app key.
     */
    public void voiceRecognition(HuDunLanguage language, RecognitionCallBack callBack) {
        voiceRecognition(language.getAliAppKey(), callBack);
    }

    public void postHuDunEvent(int code) {
        postHuDunEvent(new HuDunEvent(code, getXClass()));
    }

    public void postHuDunEvent(int code, Object data) {
        postHuDunEvent(new HuDunEvent(code, data, getXClass()));
    }

    public void voiceRecognition(String appKey, RecognitionCallBack callBack) {
        this.appKey = appKey;
        this.callback = callBack;
        // appKey must be non-null. An empty key or empty stored token posts a failure task instead
        // of starting, and only when a callback was given.
        if (!appKey.isEmpty()) {
            Log.w("语音识别", "阿里");
            String token = PreferenceMgr.getInstance().getTranslatePreference().getAliToken();
            if (TextUtils.isEmpty(token)) {
                if (callback != null) {
                    handler.post(new EmptyTokenFailTask(this));
                }
                return;
            }
            // Any running session is stopped before scheduling; removing and re-posting the
            // starter makes calls less than 500 ms apart lead to a single start.
            stopRecognition();
            handler.removeCallbacks(recognitionStarter);
            handler.postDelayed(recognitionStarter, 500);
        } else {
            if (callback != null) {
                handler.post(new EmptyAppKeyFailTask(this));
            }
        }
    }
}
