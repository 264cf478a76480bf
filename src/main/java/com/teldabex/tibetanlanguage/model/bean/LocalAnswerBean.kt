package com.teldabex.tibetanlanguage.model.bean

/**
 * @Description 本地答案
 */
data class LocalAnswerBean(
    val question: String,
    val function: Int
)
