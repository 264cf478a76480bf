/*
 * Suspending wrapper that hands requestModelListOnIo to executeRequest, with false as its first
 * argument.
 */
package com.teldabex.tibetanlanguage.ui.fragment.scancount

import android.content.Context
import app.model.list.ModelListViewModel

/**
 * 请求模型列表
 */
internal suspend fun ModelListViewModel.requestModelListWithRequest(context: Context) {
    executeRequest(false) {
        // This inner step runs the model-list request through executeIo.
        requestModelListOnIo(context)
    }
}
