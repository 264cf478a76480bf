/*
 * Source-only IntDef that limits annotated Ints to the four cashier-mode constants below.
 */
package com.teldabex.tibetanlanguage.model.bean

import androidx.annotation.IntDef

/**
 * A new constant must be added to this list too.
 */
@IntDef(value = [CashierMode.normal, CashierMode.blueForever, CashierMode.twoYear, CashierMode.newUser])
@Retention(AnnotationRetention.SOURCE)
annotation class CashierMode {
    companion object {
        const val normal = 1//普通收银台
        const val blueForever = 2//首页永久蓝色
        const val twoYear = 3//强推两年
        const val newUser = 4//新用户收银台
    }
}
