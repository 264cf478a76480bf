/* Stand-in for the maker's rectification module's account-profile server, which can't be had: reads get no answer, changes are refused (onFailure(-1)). */
package com.hd.rectificationlib.repository;

import android.content.Context;

import com.hd.rectificationlib.model.PersonalInfo;
import com.hd.rectificationlib.model.UserInfoApi;

public class UserRepository extends BaseRemoteRepository {
    public interface OnUserRepository {
        void getPersonalInfo(PersonalInfo.BasicInfo basicInfo);

        void getUserInfo(UserInfoApi.UserInfo userInfo);
    }

    public interface OnUploadImage {
        void onFailure(int errorCode);

        void onSucceed(String filePath);
    }

    public UserRepository(Context context, String baseUrl, OnUserRepository listener) {
    }

    public void gainTimeStamp() {
    }

    public void getPersonalInfo() {
    }

    public void getUserInfo() {
    }

    public void changephoto(String path, OnUploadImage callback) {
        callback.onFailure(-1);
    }

    public void changenick(String nickName, GeneralCallback callback) {
        callback.onFailure(-1);
    }

    public void modifyBasicInfo(String key, String value, GeneralCallback callback) {
        callback.onFailure(-1);
    }
}
