/*
 * Reports how a speech download ended, with an error code and file path on failure.
 */
package com.hd.trans.ui.component;

/** Outcome of HdTtsDownloadComponent.download. */
public interface DownloadCallback {
    void onDownloadCompleted();

    void onDownloadFailed(int errorId, String downloadFile);

    void onMergeFailed(int errorId, String downloadFile);
}
