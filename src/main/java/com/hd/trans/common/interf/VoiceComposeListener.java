package com.hd.trans.common.interf;

/** Progress of VoicePlayUtil.executeCompositeFile: the speech file of a text is being made, failed, or ready. */
public interface VoiceComposeListener {
    void onStarting();

    void onDownloadFailed();

    void onCompleted(String filePath);
}
