/*
 * Holds a request outcome as nullable data plus nullable AppException. map, onError and fold check
 * error first, then whether data is present.
 */
package app.ui.base

import com.garsalix.frame.exception.AppException

/**
 * 统一请求结果：成功 data != null 且 error == null。
 */
class ApiResult<T>(
    var data: T?,
    val error: AppException?
) {
    /**
     * An existing error passes through unchanged. Null data becomes AppException(10002), and any
     * Throwable thrown by func is caught and wrapped in AppException.
     */
    fun <K> map(func: (T) -> K): ApiResult<K> {
        if (error != null) {
            return ApiResult(null, error)
        }
        return try {
            if (data != null) {
                ApiResult(func(data!!), null)
            } else {
                ApiResult(null, AppException(10002))
            }
        } catch (e: Throwable) {
            ApiResult(null, AppException(e))
        }
    }

    fun onError(action: ((AppException) -> Unit)?) {
        if (error != null && action != null) {
            action(error)
        }
    }

    /**
     * onSuccess gets the data; a failure (or null data) gets the error.
     */
    fun <R> fold(onSuccess: (T) -> R, onFailure: (AppException) -> R): R {
        val value = data
        // When both fields are null, onFailure gets a new AppException(10002).
        return if (error == null && value != null) onSuccess(value) else onFailure(error ?: AppException(10002))
    }
}
