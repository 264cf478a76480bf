package com.teldabex.tibetanlanguage.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garsalix.frame.R

/**
 * The home screen's host: shows the page createHomeFragment() makes. moveToBackground() sends the
 * app's task to the background instead of ending it.
 */
abstract class HomeActivity : Hilt_HomeActivity2() {

    abstract fun createHomeFragment(): Fragment

    abstract fun moveToBackground()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.better_activity_base)
        fragment = if (savedInstanceState == null) {
            createHomeFragment().also {
                supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commitNow()
            }
        } else {
            supportFragmentManager.findFragmentById(R.id.fragment_container)
        }
    }
}
