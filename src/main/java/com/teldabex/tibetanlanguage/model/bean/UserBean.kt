/*
 * Builds a serializable snapshot of the current user's avatar, nickname, sex and birthday.
 * getInstance reads AppPreferences.user and AppPreferences.basicUserInfo on each call and copies
 * their values into a new UserBean. Later edits to that bean are not written back to preferences.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.text.TextUtils

import app.settings.AppPreferences

import java.io.Serializable

class UserBean : Serializable {
    var avatar:String? = null
    var nickname:String? = null
    var sex:String? = null
    var birthday:String? = null

    companion object{
        fun getInstance():UserBean{
            val user = AppPreferences.user
            return UserBean().apply {
                avatar = user.head_portrait
                nickname = user.getNickNameByPolicy()
                // A null or empty nickname from getNickNameByPolicy is replaced with "/".
                if (TextUtils.isEmpty(nickname)){
                    nickname = "/"
                }
                val basicUserInfo = AppPreferences.basicUserInfo
                sex = basicUserInfo.getSex()
                birthday = basicUserInfo.birthday
            }
        }
    }

    override fun toString(): String {
        return "UserBean(avatar=$avatar, nickname=$nickname," +
                ", sex=$sex, birthday=$birthday)"
    }
}
