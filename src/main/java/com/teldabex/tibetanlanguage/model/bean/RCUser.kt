/*
 * Holds a signed-in user's profile and VIP entries, and derives login and membership status from
 * them. Every VIP check reads only the first vip entry. Its auth_value is in seconds, and it is
 * compared with the device clock in milliseconds, shifted by AppPreferences.audioSpeed. getVipDate
 * turns that end time into either a date or the lifetime label, and isLifeLongVip and isNoLifeVip
 * both compare against that label. Parcelling writes the whole object as one Gson JSON string.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.utils.DateUtils
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * The value "5" in accounttype is what isRealLogin and needBindVirtual treat as a virtual account.
 */
data class RCUser(var usertoken: String = "",//用户token
                  var nickname: String = "",//昵称
                  var head_portrait: String = "",//头像
                  var username: String = "",//用户名
                  var lastloginip: String = "",//上次登录ip
                  var lastlogintime: String = "0",//上次登录时间
                  var createtime: String = "0",//创建时间
                  var bindmobile: String = "",//绑定手机号
                  var bindemail: String = "",//绑定邮箱
                  var ispwd: String = "",//是否有密码
                  var uid: String = "",
                  var accounttype: String = "1",//登录类型
                  var nowtime: Long = 0,
                  var vip: MutableList<RCVip> = mutableListOf()) : Parcelable {

    fun getNickName(): String {
        // The username is used only when nickname is exactly empty, so a nickname of spaces is
        // kept.
        return if ("" == this.nickname) {
            this.username
        } else this.nickname
    }

    //用户名是手机号时隐藏中间四位
    fun getNickNameByPolicy(): String {
        if (!TextUtils.isEmpty(nickname)) {
            return nickname
        } else if (!TextUtils.isEmpty(username) && Pattern.compile("^1[3-9]\\d{9}$").matcher(username).matches()) {
            val substring = username.substring(3, 7)
            val replace = username.replace(substring, "****")
            return replace
        }
        return username
    }

    val isLogin: Boolean
        get() {
        return usertoken.isNotEmpty()
    }

    //已登录且不是虚拟账号
    val isRealLogin: Boolean
        get() {
        return usertoken.isNotEmpty() && accounttype != "5"
    }

    //是否是vip
    val isVip: Boolean
        get() {
        if (vip.isNotEmpty()) {
            // The end time must be strictly after the shifted now in seconds; auth_value 1000
            // against a shifted now of 999500 ms (999 s) counts as VIP.
            if (vip[0].auth_value > (System.currentTimeMillis() + AppPreferences.audioSpeed) / 1000) {
                return true
            }
        }
        return false
    }

    //不是虚拟账号且是vip
    fun isRealVip(): Boolean {
        return isVip && isRealLogin
    }

    val isForEver: Boolean
        get() {
        if (vip.isNotEmpty()) {
            // Needs more than 30 years of 365 days, which is 946080000 seconds, left on the entry.
            if ((vip[0].auth_value - (System.currentTimeMillis() + AppPreferences.audioSpeed) / 1000) > (3600 * 24 * 365 * 30)) {
                return true
            }
        }
        return false
    }

    //虚拟账号
    fun needBindVirtual(): Boolean {
        return usertoken.isNotEmpty() && accounttype == "5" && isVip
    }

    /**
     * 格式化
     */
    fun getVipDate(): String {
        if (vip.isEmpty()) {
            return ""
        }
        val rcVip = vip[0]
        val offset = AppPreferences.audioSpeed
        val nowTime = System.currentTimeMillis() + offset
        val calendarNow = Calendar.getInstance()
        calendarNow.setTime(Date(nowTime))
        val endTime = rcVip.auth_value * 1000
        val calendarEnd = Calendar.getInstance()
        calendarEnd.time = Date(endTime)
        // An entry that has expired, or ends exactly now, returns "", the same as having no entry.
        if (nowTime >= endTime) {
            //已经过期
            return ""
        }
        val nowYear = calendarNow.get(Calendar.YEAR)
        val nowMonth = calendarNow.get(Calendar.MONTH)
        val nowDay = calendarNow.get(Calendar.DAY_OF_MONTH)
        val endYear = calendarEnd.get(Calendar.YEAR)
        val endMonth = calendarEnd.get(Calendar.MONTH)
        val endDay = calendarEnd.get(Calendar.DAY_OF_MONTH)

        var yearMinus = endYear - nowYear
        var monthMinus = endMonth - nowMonth
        var dayMinus = endDay - nowDay
        // The subtraction borrows like written arithmetic. Now on day 20 and the end ten years
        // later on day 10 of the same month gives dayMinus -10, monthMinus -1, and yearMinus 9, so
        // the date is returned instead of the label.
        if (dayMinus < 0) {
            monthMinus -= 1
            calendarEnd.add(Calendar.MONTH, -1)
            dayMinus += calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        if (monthMinus < 0) {
            yearMinus -= 1
            monthMinus += 12
        }
        if (yearMinus >= 10) {
            return "终身会员"
        }
        return DateUtils.formatYmd(rcVip.auth_value * 1000)
    }

    val isLifeLongVip: Boolean
        get() {
        if (vip.isEmpty()) {
            return false
        }
        // This only works while the label here matches the one getVipDate returns.
        return getVipDate() == "终身会员"
    }

    fun isNoLifeVip(): Boolean {
        if (vip.isEmpty()) {
            return false
        }
        // It is also true when the entry has expired, because getVipDate then returns "".
        return getVipDate() != "终身会员"
    }

    fun getVipEndData(): Int {
        // It reads vip[0] without a check, so it needs at least one entry.
        val time = vip[0].auth_value
        val now = System.currentTimeMillis() + AppPreferences.audioSpeed
        val minus = (time - now) / 1000
        return (minus * 60 * 60 * 24).toInt()
    }

    fun getVipEndTime(): Long {
        if (vip.isEmpty()) {
            return 0
        }
        // The value is in seconds, or 0 when there is no entry.
        return vip[0].auth_value
    }

    /**
     * 31天以下是月会员
     */
    fun getVipType(): VipType {
        val time = getVipEndTime()
        val now = System.currentTimeMillis() + AppPreferences.audioSpeed
        // now is converted to seconds before the subtraction. With no entry, time is 0, so the
        // result is negative and gives NoVip. Exactly 31 days (2678400 s) left gives Year, not
        // Month.
        val timeMinus = time - now / 1000
        if (timeMinus < 0) {
            return VipType.NoVip
        }
        if (timeMinus < (3600 * 24 * 31)) {
            return VipType.Month
        }
        if (timeMinus > (3600 * 24 * 365 * 10)) {//10年以上就是永久了
            return VipType.Forever
        }
        return VipType.Year
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel must read back exactly this one string.
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RCUser> {
        /**
         * Gson fills the fields by their JSON names.
         */
        override fun createFromParcel(parcel: Parcel): RCUser = Gson().fromJson(parcel.readString(), RCUser::class.java)

        override fun newArray(size: Int): Array<RCUser?> = arrayOfNulls(size)
    }
}
