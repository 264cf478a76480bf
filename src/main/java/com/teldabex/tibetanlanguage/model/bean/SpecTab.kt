/*
 * Integer codes for spec tabs. IntDef with source retention lets lint check annotated values, and
 * nothing is kept at runtime.
 */
package com.teldabex.tibetanlanguage.model.bean

import androidx.annotation.IntDef

@IntDef(SpecTab.hot, SpecTab.normal, SpecTab.passport, SpecTab.other)
@Retention(AnnotationRetention.SOURCE)
annotation class SpecTab {
    companion object {
        /** 热门specTab */
        const val hot = 1

        /** 常见specTab */
        const val normal = 2

        /** 证件specTab */
        const val passport = 3

        /** 测试specTab */
        const val test = 4

        const val other = 5
    }
}
