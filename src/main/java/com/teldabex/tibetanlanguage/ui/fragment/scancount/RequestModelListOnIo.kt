/*
 * Suspending wrapper that runs the model-list request action inside an executeIo block, passing
 * the context through.
 */
package com.teldabex.tibetanlanguage.ui.fragment.scancount

import android.content.Context
import app.ocr.util.executeIo
import app.model.list.ModelListViewModel

/**
 * 请求模型列表
 */
internal suspend fun ModelListViewModel.requestModelListOnIo(context: Context) {
    executeIo {
        requestModelListAction(context)
    }
}
