package com.teldabex.tibetanlanguage.model.repository.impl

import com.teldabex.tibetanlanguage.model.bean.RCPayWay
import com.teldabex.tibetanlanguage.model.bean.RCPostPayBean

/**
 * pp and payWay.value travel together as the payAppOrder request body.
 */
internal suspend fun UserRepositoryImpl.startPayBlock(pp: String, payWay: RCPayWay) = userApi.payAppOrder(
    RCPostPayBean(pp, payWay.value).toRequestBody()
)
