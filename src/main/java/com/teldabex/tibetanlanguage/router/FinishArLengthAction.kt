/*
 * Callable with no arguments; invoking it finishes the activity passed in at construction.
 */
package com.teldabex.tibetanlanguage.router

import androidx.appcompat.app.AppCompatActivity

/**
 * 关闭长度测量界面
 */
class FinishArLengthAction(private val context: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        context.finish()
    }
}
