package com.teldabex.tibetanlanguage.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecognizeResult(
    val baike_info: BaikeInfo?,
    // 名称
    val name: String?,
    val root: String?,
    val score: Float
) : Parcelable
