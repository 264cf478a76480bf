/*
 * Runs an AI text translation as a two-step server task. chatSSE submits the input. On success it
 * stores the task id and posts mQueryChatTaskRunnable on a main-thread handler. queryTaskResult
 * fetches that task's result and either hands it to the stored callback or calls queryAgain while
 * the status is still "wait". Both steps share the single callback field, which each chatSSE call
 * replaces, so every result goes to the most recent caller. The manager also observes a lifecycle
 * and marks itself destroyed on ON_DESTROY.
 */
package com.hd.trans.network.component

import app.trans.core.net.observer.CallbackObserver
import app.trans.core.util.UploadUtils
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.hd.trans.network.RxSchedulers
import com.hd.trans.network.bean.TaskResultRequest
import com.hd.trans.network.bean.UserInfoBean
import com.hd.trans.network.bean.aiTrans.AiTransResponse
import com.hd.trans.network.bean.aiTrans.AiTransTaskRequest
import com.hd.trans.network.bean.aiTrans.AiTransTaskResponse

class AiTranslateManager : AiTranslateComponent,LifecycleObserver {

    /**
     * One callback for the whole manager. A second chatSSE started before the first finishes sends
     * the first task's results to the new caller.
     */
    private var callback: ((response: AiTransResponse?) -> Unit)?= null

    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread. It is visible
     * module-wide so QueryChatTaskRunnableRun can re-post through it one second later.
     */
    internal val mHandler = Handler(Looper.getMainLooper())

    /**
     * Set by destroy and never reset in this class.
     */
    internal var isDestroy = false

    /**
     * Id of the last created chat task, replaced on each successful chatSSE.
     */
    internal var chatTaskId: String? = null

    private val mQueryChatTaskRunnable = QueryChatTaskRunnable(this)

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        isDestroy = true
    }

    override fun chatSSE(history: List<String>?, input: String,userinfoBean: UserInfoBean?, back: ((response: AiTransResponse?) -> Unit)?) {
        // Delegates with a fixed system-setting prompt and passes history and input on unchanged.
        chatSSE(input,"你的名字是AI翻译小助手，你的方向是文字翻译",history,userinfoBean, back)
    }

    fun queryTaskResult(task_id: String?,queryAgain:(() -> Unit)?) {
        // A null or empty id returns without invoking the callback or queryAgain, so the caller
        // hears nothing.
        if(task_id.isNullOrEmpty()){
            return
        }

        UploadUtils.getInstance().api.queryTack(TaskResultRequest(task_id).makeRequestBody(null))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(CallbackObserver(object : CallbackObserver.Callback<AiTransResponse>() {
                override fun onError(code: Int, msg: String) {
                    callback?.invoke(AiTransResponse(code, "", msg, ""))
                }

                override fun onTokenInvalid(msg: String) {
                    // An invalid token is reported as the fixed code 101231 with an expiry message
                    // instead of the server's msg.
                    callback?.invoke(AiTransResponse(101231, "", "AI任务已过期", ""))
                }

                override fun onResponse(response: AiTransResponse) {
                    // Only code 10000 together with status "wait" leads to queryAgain. Every other
                    // code or status, done included, reaches the callback as received.
                    when (response.code) {
                        10000 -> when (response.status) {
                            "done" -> callback?.invoke(response)
                            // Task still running: let the caller poll again
                            "wait" -> queryAgain?.invoke()
                            else -> callback?.invoke(response)
                        }
                        else -> callback?.invoke(response)
                    }
                }
            }
            ))
    }


    fun chatSSE(input: String, systemSetting: String? = null, history: List<String>? = null,userinfoBean: UserInfoBean?, back: ((response: AiTransResponse?) -> Unit)?) {
        // Stored before the request so that this call's error and token failures already reach
        // back.
        callback = back

        UploadUtils.getInstance().api.chatTask(AiTransTaskRequest(input, systemSetting, history).makeRequestBody(userinfoBean))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(CallbackObserver(object : CallbackObserver.Callback<AiTransTaskResponse>() {
                override fun onError(code: Int, msg: String) {
                    callback?.invoke(AiTransResponse(code, "", msg, ""))
                }

                override fun onTokenInvalid(msg: String) {
                    callback?.invoke(AiTransResponse(101231, "", "AI任务已过期", ""))
                }

                override fun onResponse(response: AiTransTaskResponse) {
                    if (response.code == 10000) {
                        chatTaskId = response.task_id
                        // Removing first keeps at most one queued copy of the runnable when chats
                        // overlap.
                        mHandler.removeCallbacks(mQueryChatTaskRunnable)
                        mHandler.post(mQueryChatTaskRunnable)
                    } else {
                        // A refused task becomes an AiTransResponse carrying the server's code and
                        // message.
                        callback?.invoke(AiTransResponse(response.code, "", response.message, ""))
                    }
                }

            }
            ))
    }



}
