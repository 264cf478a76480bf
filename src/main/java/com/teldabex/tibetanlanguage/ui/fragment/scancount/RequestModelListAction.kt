package com.teldabex.tibetanlanguage.ui.fragment.scancount

import android.content.Context
import app.model.list.ModelListViewModel

/**
 * 请求模型列表
 */
internal fun ModelListViewModel.requestModelListAction(context: Context) = modelManager.requestModelList(context)
