/*
 * Holds a reply that adds two long values and a tasktoken string to the code and message inherited
 * from DataResponse; setters fill it and getters return the values with no checks.
 */
package com.hd.trans.network.bean;

public class AliTokenResponse extends DataResponse {

    private long uploadtime;
    private long timestamp;
    private String tasktoken;

    public String getTasktoken() {
        return tasktoken;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUploadtime() {
        return uploadtime;
    }

    public void setTasktoken(String tasktoken) {
        this.tasktoken = tasktoken;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUploadtime(long uploadtime) {
        this.uploadtime = uploadtime;
    }

    /**
     * Prints the inherited code and message after the three local fields, so one log line shows
     * the whole reply.
     */
    @Override
    public String toString() {
        return "AliTokenResponse{" +
                "uploadtime=" + uploadtime +
                ", timestamp=" + timestamp +
                ", tasktoken='" + tasktoken + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
