/*
 * For a logged-in user, checks the stored token and, if it passes, loads the full profile into
 * viewModel.user. Error code 10060 resets the user to an empty RCUser and falls back to device
 * login. A user who is not logged in goes straight to device login, which registers a virtual user
 * from the MD5 device id.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import android.content.pm.PackageManager
import android.text.TextUtils
import app.settings.AppPreferences
import app.util.DeviceUtils
import com.teldabex.tibetanlanguage.model.bean.RCUser
import com.teldabex.tibetanlanguage.model.ex.ApiException

/**
 * 预初始化：刷新已登录用户的信息，未登录时按设备码静默登录
 */
internal class PreInitUserBlock(
    private val viewModel: LoginViewModel
) {
    suspend fun run() {
        if (!AppPreferences.user.isLogin) {
            loginByDevice()
        } else {
            try {
                val data = viewModel.userRepository.checkToken(
                    viewModel.user.value.username,
                    viewModel.user.value.usertoken
                )
                if (data.isSuccess) {
                    // 再次请求获取最新完整信息
                    viewModel.userRepository.memprofile(
                        viewModel.user.value.username,
                        viewModel.user.value.usertoken
                    ).let {
                        // A failed token check or profile call leaves viewModel.user as it is.
                        if (it.isSuccess) {
                            viewModel.user.postValue(it.userinfo)
                        }
                    }
                }
            } catch (exception: ApiException) {
                // Any other ApiException code is swallowed, and the current user stays unchanged.
                if (exception.errorCode == 10060) {
                    // 清空当前用户后按设备码重新登录
                    viewModel.user.postValue(RCUser())
                    loginByDevice()
                }
            }
        }
    }

    private suspend fun loginByDevice() {
        // 读取清单中配置的渠道，取不到元数据时为空串
        val channel = viewModel.context?.let {
            // With a null context this block is skipped and channel is null, which differs from
            // VIVO and so still leads to registration.
            var value = ""
            try {
                it.packageManager?.run {
                    // A missing SENSORS_CHANNEL key makes getString return null, and toString
                    // turns it into the text "null", not an empty string.
                    getApplicationInfo(it.packageName, PackageManager.GET_META_DATA).metaData?.let { metaData ->
                        value = metaData.getString("SENSORS_CHANNEL").toString()
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            value
        }

        // 如果配置的渠道是 vivo 则免登录
        if (!TextUtils.equals(channel, "VIVO")) {
            val deviceCode = DeviceUtils.getMd5DeviceId()
            viewModel.userRepository.virtualRegister(deviceCode).let {
                if (it.isSuccess) {
                    viewModel.user.postValue(it.userinfo)
                }
            }
        }
    }
}
