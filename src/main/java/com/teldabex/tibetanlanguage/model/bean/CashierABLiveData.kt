/*
 * LiveData of a string that writes each set value to AppPreferences.stringPreference and falls
 * back to that preference when unset.
 */
package com.teldabex.tibetanlanguage.model.bean

import android.util.Log
import app.settings.AppPreferences

class CashierABLiveData : androidx.lifecycle.MutableLiveData<String?>() {
    override fun setValue(value: String?) {
        // A null value is stored as an empty string.
        AppPreferences.stringPreference = value.orEmpty()
        Log.v("wzh--", "设置value222：$value,abName${AppPreferences.stringPreference}")
        super.setValue(value)
    }

    override fun getValue(): String? {
        return super.getValue() ?: AppPreferences.stringPreference
    }
}
