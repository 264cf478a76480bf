/*
 * Album result handler that passes only the first chosen path to onResult; an empty list or a null
 * onResult does nothing.
 */
package com.teldabex.tibetanlanguage.router

import android.app.Activity

/**
 * 视频选择结果回调
 */
class SelectVideoResultCallback(
    private val onResult: ((String) -> Unit)?
) : (Activity, ArrayList<String>) -> Unit {
    override fun invoke(activity: Activity, list: ArrayList<String>) {
        if (list.isNotEmpty()) {
            onResult?.invoke(list[0])
        }
    }

}
