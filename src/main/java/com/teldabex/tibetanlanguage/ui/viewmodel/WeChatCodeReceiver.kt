/*
 * Receives the WeChat result broadcast for a LoginViewModel. It reads the "code" extra, then
 * either reports a cancelled login or runs the login coroutine in the view model's scope.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlinx.coroutines.launch

class WeChatCodeReceiver(
    private val viewModel: LoginViewModel
) : BroadcastReceiver() {

    @SuppressLint("LogNotTimber")
    override fun onReceive(context: Context?, intent: Intent?) {
        // Passes the broadcast to the Sensors Data auto-tracking helper before handling it.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val code = intent?.getStringExtra("code")
        // A null intent, or a missing or empty code, counts as cancellation, so the !! below
        // cannot fail.
        if (TextUtils.isEmpty(code)) {
            viewModel.onWeChatLoginCancelled()
        } else {
            viewModel.viewModelScope.launch { viewModel.doWeChatLoginCoroutine(code!!) }
        }
    }
}
