package com.teldabex.tibetanlanguage.model.bean

import androidx.lifecycle.MutableLiveData
import app.settings.AppPreferences

/**
 * The signed-in user as LiveData. Its value is never null (an empty user when nobody is signed
 * in), and every new value is also kept in AppPreferences.user, so it outlives the process.
 */
class RCLiveUser(user: RCUser) : MutableLiveData<RCUser>(user) {
    override fun getValue(): RCUser = super.getValue() ?: RCUser()

    override fun setValue(value: RCUser?) {
        val user = value ?: RCUser()
        AppPreferences.user = user
        super.setValue(user)
    }
}
