package com.teldabex.tibetanlanguage.model.bean

enum class VipType {
    Month,//包月
    Year,//包年
    Forever,//永久
    NoVip//非会员
}
