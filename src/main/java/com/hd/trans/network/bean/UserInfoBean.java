/*
 * Holds four user strings (usertoken, username, headPortrait, uid) and can be passed through an
 * Android Parcel. writeToParcel and the Parcel constructor form a pair: values are written and
 * read strictly in sequence, so both must list the fields in the same order, usertoken, username,
 * headPortrait, uid. CREATOR is the hook the Android runtime calls to rebuild one instance or to
 * make an array.
 */
package com.hd.trans.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoBean implements Parcelable {

    private String usertoken;
    private String username;

    private String headPortrait;
    private String uid;

    public UserInfoBean(String usertoken, String username, String headPortrait, String uid) {
        this.usertoken = usertoken;
        this.username = username;
        this.headPortrait = headPortrait;
        this.uid = uid;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    @Override
    public String toString() {
        return "UserInfoBean{" +
                "usertoken='" + usertoken + '\'' +
                ", username='" + username + '\'' +
                ", headPortrait='" + headPortrait + '\'' +
                ", uid=" + uid +
                '}';
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(usertoken);
        dest.writeString(username);
        dest.writeString(headPortrait);
        dest.writeString(uid);
    }

    /**
     * Reads in the write order; swapping two lines here would move one value into the other field,
     * since a Parcel carries no field names.
     */
    public UserInfoBean(Parcel in) {
        usertoken = in.readString();
        username = in.readString();
        headPortrait = in.readString();
        uid = in.readString();
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

}
