package com.huawei.hms.mlsdk.model.download;

/* Stand-in for Huawei ML Kit's model download progress listener (vendor SDK). */
public interface MLModelDownloadListener {
    void onProcess(long alreadyDownLength, long totalLength);
}
