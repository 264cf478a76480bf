package com.alibaba.idst.util;

/* Stand-in for the Alibaba NLS speech SDK (vendor SDK): the transcriber's events. */
public interface SpeechTranscriberCallback {
    void onTranscriptionStarted(String msg, int code);

    void onSentenceBegin(String msg, int code);

    void onTranscriptionResultChanged(String msg, int code);

    void onSentenceEnd(String msg, int code);

    void onTranscriptionCompleted(String msg, int code);

    void onTaskFailed(String msg, int code);

    void onChannelClosed(String msg, int code);
}
