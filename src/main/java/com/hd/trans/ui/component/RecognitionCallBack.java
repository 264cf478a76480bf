package com.hd.trans.ui.component;

/** Results of HdRecognitionComponent, delivered on the main thread. */
public interface RecognitionCallBack {
    void onRecognitionChanged(String msg, int code, boolean sentenceOver, String sentence);

    void onRecognitionFailed(String msg, int code);

    void onRecognitionCompleted(String msg, int code);

    void onVoiceChanged(int level, int peak);
}
