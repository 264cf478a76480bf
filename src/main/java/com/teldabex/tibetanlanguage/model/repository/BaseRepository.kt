/*
 * Wraps API calls so that a server-time offset, stored in AppPreferences.audioSpeed, is fetched
 * before requests and refreshed on clock-related error codes. Every other non-success code becomes
 * an ApiException.
 */
package com.teldabex.tibetanlanguage.model.repository

import app.net.api.ServerTimeApi
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.model.bean.RCApiData
import com.teldabex.tibetanlanguage.model.bean.RCRCApiServerTime
import com.teldabex.tibetanlanguage.model.ex.ApiException

/**
 * 用于服务器校时api操作
 * 所有接口均经过此统一封装，错误统一处理(顺手处理校时)
 *
 * 同步本地时间与服务器时间差:
 * 尚无时间差时在请求前校时，接口返回校时相关错误码时重新校时。
 */
open class BaseRepository(val timeService: ServerTimeApi) {

    /**
     * 同步服务器时间并更新本地与服务器时差
     * @param isSync 是否强制重新获取服务器时间
     */
    suspend fun sureDiffTime(isSync: Boolean) {
        // A stored zero counts as "no offset yet", so an offset of exactly zero is fetched again
        // on every call.
        if (AppPreferences.audioSpeed != 0L && !isSync) {
            // 若已存在时差且非强制同步，则不重复获取
            return
        }

        val timeRet = timeService.getUtcTime()
        // On failure the old offset is kept. Example: utctime 100 s and a local clock of 99,000 ms
        // store an offset of 1,000 ms.
        if (timeRet.isSuccess) {
            // 更新本地与服务器时间差（服务器时间单位为秒，这里转为毫秒比较）
            AppPreferences.audioSpeed = timeRet.utctime * 1000 - System.currentTimeMillis()
        }
    }

    /**
     * 重新获取服务器时间并更新本地与服务器时间差
     */
    suspend fun updateDiffTime() {
        // This behaves the same as sureDiffTime(true), and apiCall does not use it.
        val timeRet = timeService.getUtcTime()
        if (timeRet.isSuccess) {
            // 更新本地与服务器时间差（毫秒单位）
            AppPreferences.audioSpeed = timeRet.utctime * 1000 - System.currentTimeMillis()
        }
    }

    /**
     * 执行接口请求
     * @param force 重新校时后是否再重试一次请求
     * @param block 接口调用的具体方法（suspend 函数）
     * 所有接口调用均需经过此方法调用
     * 统一处理接口返回的错误，抛出异常
     */
    suspend fun <T : RCApiData> apiCall(
        force: Boolean = true,
        block: suspend () -> T
    ): T {

        sureDiffTime(false)
        return block().apply {
            // The returns inside apply exit apiCall itself. Codes 10000 and 11000 count as
            // success.
            when (code) {
                10000,
                11000 -> {
                    return this
                }
                11108,
                11120 -> { // 这两种错误码需要重新校时
                    sureDiffTime(true)
                    if (force) {
                        // The retry passes false, so a second clock error throws instead of
                        // recursing again.
                        return apiCall(false, block)
                    } else {
                        throw ApiException(requestUrl, code, message)
                    }
                }
                else -> {
                    throw ApiException(requestUrl, code, message)
                }
            }
        }
    }

}
