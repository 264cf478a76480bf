/*
 * Mutable holder for one download task: a task id, a list of URL strings and a list of absolute
 * target file paths, with getters, setters and a toString that prints all three.
 */
package com.hd.trans.share;

import java.util.List;

public class DownloadArg {
    private String taskId;

    private List<String> urlStr;

    /**
     * Nothing here ties this list to urlStr by position or size; any pairing is up to callers.
     */
    private List<String> targetFileAbsPaths;

    /**
     * Lists are stored by reference, so later changes a caller makes to them show through the
     * getters.
     */
    public DownloadArg(String  taskId, List<String> urlStr, List<String> targetFileAbsPaths) {
        this.taskId = taskId;
        this.urlStr = urlStr;
        this.targetFileAbsPaths = targetFileAbsPaths;
    }

    public List<String> getTargetFileAbsPaths() {
        return targetFileAbsPaths;
    }

    public String  getTaskId() {
        return taskId;
    }

    public List<String> getUrlStr() {
        return urlStr;
    }

    public void setTargetFileAbsPaths(List<String> targetFileAbsPaths) {
        this.targetFileAbsPaths = targetFileAbsPaths;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUrlStr(List<String> urlStr) {
        this.urlStr = urlStr;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, while the lists print through their own toString,
        // and null fields print as null.
        return "DownloadArg{" +
                "taskId='" + taskId + '\'' +
                ", urlStr=" + urlStr +
                ", targetFileAbsPaths=" + targetFileAbsPaths +
                '}';
    }
}
