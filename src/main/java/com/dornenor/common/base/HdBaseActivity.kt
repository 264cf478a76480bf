package com.dornenor.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.toast.QuickToasts

/**
 * The second shell's activity base: a page builds its views in initView, called from onCreate.
 */
abstract class HdBaseActivity : AppCompatActivity() {

    abstract fun initView(bundle: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QuickToasts.init(this)
        initView(savedInstanceState)
    }
}
