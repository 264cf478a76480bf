package com.teldabex.tibetanlanguage.model.repository.impl

import com.teldabex.tibetanlanguage.model.bean.RCPayWay
import com.teldabex.tibetanlanguage.model.bean.RCPostPayBean

/**
 * pp and payWay.value travel together as the fetchApiData request body.
 */
internal suspend fun UserRepositoryImpl.startPay(pp: String, payWay: RCPayWay) = userApi.fetchApiData(
    RCPostPayBean(pp, payWay.value).toRequestBody()
)
