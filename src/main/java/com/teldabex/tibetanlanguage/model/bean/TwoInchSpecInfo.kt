package com.teldabex.tibetanlanguage.model.bean

/**
 * 二寸照片
 */
object TwoInchSpecInfo : SpecInfo(4, 1, "二寸照", 0,
    413, 579, 35, 49)
