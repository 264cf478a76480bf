/*
 * Gives every screen built on it fixed-size text, a result launcher registered during creation,
 * and a transparent status bar with dark icons that the content is drawn under. Subclasses calling
 * resultLauncher.launch rely on onCreate having set launcher first.
 */
package com.garsalix.frame.base

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.toast.QuickToasts
import app.ui.base.LauncherResultCallback

/**
 * 基类Activity
 * 用于统一设置一些样式和方法
 */
open class BaseActivity : AppCompatActivity() {
    var resultLauncher = ActivityResultLauncher()

    /**
     * Runs on each resource lookup; forcing fontScale to 1 keeps sp-sized text the same whatever
     * font size the user picks in system settings, and the update is skipped when the scale is
     * already 1.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QuickToasts.init(this)


        // 实例化启动器
        resultLauncher.apply {
            Log.d("ActivityResultLauncher", "onActivityCreate() called1")
            // Registration must happen here, before the activity reaches STARTED, or the activity
            // result API throws; calling resultLauncher.launch before onCreate hits an
            // uninitialized lateinit launcher.
            launcher = this@BaseActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LauncherResultCallback(this))
        }


        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 设置白底黑字
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Without this flag the window ignores statusBarColor, so the transparent colour below
        // would not take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }
}
