package com.garsalix.frame.base

import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * Activity启动回调
 * 用于自定义类接收回调
 */
class ActivityResultLauncher {
    // 回调函数
    var onResult: ((result: ActivityResult) -> Unit)? = { }

    // 启动器
    lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Intent>

    /** Starts the intent; its result goes to onResult. */
    fun launch(intent: Intent, onResult: (result: ActivityResult) -> Unit) {
        this.onResult = onResult
        launcher.launch(intent)
    }
}
