package com.teldabex.tibetanlanguage.ui.viewmodel

/**
 * 按 id 从仓库查询记录并直接返回查询结果
 *
 * @param id String?
 * @param isLite Boolean
 * @param listIds List<String>
 */
suspend fun getRecordByIdFlow(
    viewModel: RecordViewModel,
    id: String?,
    isLite: Boolean,
    listIds: List<String>
) = viewModel.getLocalRepository().loadRecordById(id, isLite, listIds)
