/*
 * Extends DataResponse with three strings, timestamp, tasktag and tasktoken, and can travel
 * through an Android Parcel. Parceling covers only these three: writeToParcel and the Parcel
 * constructor write and read them in the same fixed order, and the inherited code and message are
 * not in the parcel.
 */
package com.hd.trans.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyResponse extends DataResponse implements Parcelable {
    private String timestamp;
    private String tasktag;
    private String tasktoken;

    /**
     * Declared explicitly because declaring the Parcel constructor would otherwise remove the
     * implicit no-argument one.
     */
    public VerifyResponse() {}

    public String getTasktag() {
        return tasktag;
    }

    public String getTasktoken() {
        return tasktoken;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTasktag(String tasktag) {
        this.tasktag = tasktag;
    }

    public void setTasktoken(String tasktoken) {
        this.tasktoken = tasktoken;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The label reads FileVerifyResponse, not the class name; timestamp is a string here, unlike
     * the long in AliTokenResponse.
     */
    @Override
    public String toString() {
        return "FileVerifyResponse{" +
                "timestamp=" + timestamp +
                ", tasktag='" + tasktag + '\'' +
                ", tasktoken='" + tasktoken + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timestamp);
        dest.writeString(tasktag);
        dest.writeString(tasktoken);
    }

    public VerifyResponse(Parcel in) {
        timestamp = in.readString();
        tasktag = in.readString();
        tasktoken = in.readString();
    }

    public static final Parcelable.Creator<VerifyResponse> CREATOR = new Parcelable.Creator<VerifyResponse>() {
        @Override
        public VerifyResponse createFromParcel(Parcel in) {
            return new VerifyResponse(in);
        }

        @Override
        public VerifyResponse[] newArray(int size) {
            return new VerifyResponse[size];
        }
    };
}
