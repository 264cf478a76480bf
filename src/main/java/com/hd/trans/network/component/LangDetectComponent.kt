/*
 * Detects the language of a text through a remote service and throttles bursts of requests. Each
 * public firstLangDetect passes through limitExecution. That call either runs doLangDetect at once
 * or defers it by one second on a Timer. doLangDetect trims the input, and getLanguageCode then
 * queries the service. Errors and invalid tokens answer UNKNOWN. lastTimeMillis and timer are
 * shared by the whole object, so one caller's rapid request cancels another caller's pending
 * detection.
 */
package com.hd.trans.network.component

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.network.MessageBuilder
import com.hd.trans.network.ParamJson
import com.hd.trans.network.RetrofitManager
import com.hd.trans.network.RxSchedulers
import com.hd.trans.network.bean.LanguageCodeResponse
import java.util.Timer
import java.util.TimerTask

object LangDetectComponent{

    /**
     * Sentinel code returned for empty input, a failed request or a response without a code.
     */
    const val UNKNOWN = "unknown"

    /**
     * Time of the previous limitExecution call, shared by every caller of this object.
     */
    private var lastTimeMillis: Long = 0
    private var timer: Timer? = null


    internal fun doLangDetect(input: String,
                              engine: Int = 1, callback: (String) -> Unit){
        var input = input
        // Empty input answers UNKNOWN on the current thread without any request.
        if (input.isEmpty()) {
            callback?.invoke(UNKNOWN)
            return
        }
        // Input is cut to its first 1000 characters: a 1500-character text sends only characters 0
        // to 999.
        if (input.length > 1000) {
            input = input.substring(0, 1000)
        }

        getLanguageCode(input,callback)
    }


    private fun getLanguageCode(input: String, callback: (String) -> Unit){
        RetrofitManager.getInstance().httpService.getLanguageCode(ParamJson.LanguageParam(input))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(MessageBuilder(object : MessageBuilder.Callback<LanguageCodeResponse> {
                override fun onError(code: Int, msg: String) {
                    callback.invoke(UNKNOWN)
                }
                override fun onTokenInvalid(msg: String) {
                    callback.invoke(UNKNOWN)
                }
                // A null response invokes no callback. A response with no code answers UNKNOWN.
                override fun onResponse(response: LanguageCodeResponse?) {
                    response?.let{
                        callback.invoke(it.getcode?:UNKNOWN)
                    }
                }
            }))
    }



    private fun limitExecution(input: String, engine: Int = 1, callback: (String) -> Unit) {
        val currentTimeMillis = System.currentTimeMillis()
        // Calls less than one second apart are throttled. With calls at 0, 400 and 900 ms, the
        // first runs at once. The second is scheduled for 1400 and then cancelled. The third runs
        // at 1900.
        if (currentTimeMillis - lastTimeMillis < 1000) {
            if (timer != null) {
                timer!!.cancel()
            }
            // A fresh Timer per deferred call; doLangDetect then starts on that Timer's own
            // thread.
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    doLangDetect(input, engine, callback)
                }
            }, 1000)
        } else {
            doLangDetect(input, engine, callback)
        }
        // Updated on every call, deferred ones included, so a steady stream of calls under one
        // second apart keeps postponing detection.
        lastTimeMillis = currentTimeMillis
    }

    fun firstLangDetect(input: String, engine: Int = 1, callback: (String) -> Unit) {
        limitExecution(input, engine, callback)
    }

    fun firstLangDetect(input: String, callback: (String) -> Unit) {
        limitExecution(input, 1, callback)
    }

    /** The same detection, answered as the language of the detected code (failed when unknown). */
    fun firstLangDetect(input: String, callback: LangDetectCallback) {
        // The code is looked up in the database only when it is not UNKNOWN.
        limitExecution(input, 1) { code ->
            val language = if (code == UNKNOWN) null else DataBaseMgr.getInstance().getLanguageByTransCode(code)
            if (language == null) callback.onLangDetectFailed() else callback.onLangDetectCompleted(language)
        }
    }

    fun stopDetector() {}
}
