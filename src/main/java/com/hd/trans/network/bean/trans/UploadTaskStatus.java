/*
 * Holds a progress number and a status string with plain, unchecked accessors.
 */
package com.hd.trans.network.bean.trans;

public class UploadTaskStatus {
    private int progress;
    private String taskStatus;

    public int getProgress() {
        return progress;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    @Override
    public String toString() {
        // The printed label is "TransTaskStatus", not the class name, so searches in printed
        // output must use that label.
        return "TransTaskStatus{" +
                "progress=" + progress +
                ", taskStatus='" + taskStatus + '\'' +
                '}';
    }
}
