/*
 * Holds LiveData that screens observe for loading, dialog, error message and error code, and
 * offers two ways of running work that turn failures into an error message. launchCoroutine starts
 * a job in viewModelScope whose uncaught exceptions reach ExceptionHandler; executeRequest instead
 * catches inside the suspend call and returns an ApiResult holding either the value or an
 * AppException. Every update goes through postValue, so it may come from any thread.
 */
package com.garsalix.frame.base

import app.ui.base.ApiResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsalix.frame.exception.AppException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 基类ViewModel
 * 用于统一管理一些方法
 * 如：请求加载、错误提示
 */
abstract class BaseViewModel : ViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    val dialogState = MutableLiveData<Boolean>()
    val mutableErrorMessage = MutableLiveData<String>()

    val loading: LiveData<Boolean> = loadingState
    val dialog: LiveData<Boolean> = dialogState

    // 使用LiveData封装错误信息，供UI层观察
    val errorMessage: LiveData<String> = mutableErrorMessage

    // 错误码
    val mutableErrorCode = MutableLiveData<Int>()

    /**
     * 获取协程异常处理器
     */
    val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(CoroutineExceptionHandler, this)

    /**
     * 设置错误码
     */
    fun postErrorCode(code: Int) {
        mutableErrorCode.postValue(code)
    }

    /**
     * Uses the CoroutineExceptionHandler companion as its key, so inside a context it is the
     * element a coroutine looks up for uncaught failures; each exception is wrapped in
     * AppException and its message posted.
     */
    private class ExceptionHandler(key: CoroutineContext.Key<*>, private val model: BaseViewModel) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.postErrorMessage(AppException(exception).message)
        }
    }

    /**
     * 构造一个线程调用封装
     * 用于捕获代码异常问题
     */
    fun launchCoroutine(
        context: CoroutineContext = exceptionHandler, // 默认的上下文
        scope: CoroutineScope = viewModelScope, // 当前作用域
        block: suspend CoroutineScope.() -> Unit //函数体
    ): Job {
        // 执行
        return scope.launch(context) {
            // The default context is only exceptionHandler; a caller passing its own context drops
            // that handler unless it adds it back.
            block()// 执行回调
        }
    }

    /**
     * 执行请求并统一处理异常
     *
     * @param bool Boolean 默认 false 是否弹出loading框
     * @param toastType ToastType 默认 异常提示方式
     * @param block suspend () -> T 请求体lambda
     * @return ApiResult<T> 以封装的数据对象
     */
    suspend fun <T> executeRequest(
        bool: Boolean = false,
        toastType: ToastType = ToastType.ERROR,
        block: suspend () -> T
    ): ApiResult<T> {
        if (bool) showLoading() // 显示加载框
        return try {
            // 执行请求封装体
            val value = block()
            // 解析数据
            if (bool) hideLoading() // 隐藏加载框

            // 返回请求的数据
            ApiResult(value, null)
        } catch (e: Throwable) {
            e.printStackTrace()
            // Loading is shown only when bool is true, but every failure hides it here, so a
            // failure posts false even when nothing was shown.
            hideLoading()
            // An AppException thrown by block is kept as is, so its own message reaches the UI;
            // any other throwable is wrapped.
            val exception = if (e is AppException) e else AppException(e)
            // 根据 toastType 决定提示方式
            when (toastType) {
                ToastType.ALL -> postErrorMessage(exception.message)
                ToastType.ERROR -> postErrorMessage(exception.message)
                // DIALOG and NONE post nothing; the caller learns of the failure only through the
                // returned ApiResult.
                ToastType.DIALOG -> {/*什么都不做*/
                }

                ToastType.NONE -> {/*什么都不做*/
                }
            }

            ApiResult(null, exception)
        }
    }
    /***
     * 发送错误信息
     */
    fun postErrorMessage(message: String?) {
        // A null message is dropped, so observers are never handed null from here.
        message?.let {
            mutableErrorMessage.postValue(it)
        }
    }

    /***
     * 隐藏加载框
     */
    fun hideLoading() {
        loadingState.postValue(false)
    }

    /***
     * 显示加载框
     */
    fun showLoading() {
        // postValue delivers on the main thread and keeps only the latest pending value, so a show
        // quickly followed by a hide may reach observers as false alone.
        loadingState.postValue(true)
    }


}
