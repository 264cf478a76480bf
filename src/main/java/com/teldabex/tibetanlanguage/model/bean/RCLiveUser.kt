package com.teldabex.tibetanlanguage.model.bean

import androidx.lifecycle.MutableLiveData
import app.settings.AppPreferences
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The signed-in user as LiveData. Its value is never null (an empty user when nobody is signed
 * in), and every new value is also kept in AppPreferences.user, so it outlives the process, and
 * announced as "KEY_USER_INFO_CHANGED" with its VIP state to the screens that follow it.
 */
class RCLiveUser(user: RCUser) : MutableLiveData<RCUser>(user) {
    override fun getValue(): RCUser = super.getValue() ?: RCUser()

    override fun setValue(value: RCUser?) {
        val user = value ?: RCUser()
        AppPreferences.user = user
        super.setValue(user)
        LiveEventBus.get<Boolean>("KEY_USER_INFO_CHANGED").post(user.isVip)
    }
}
