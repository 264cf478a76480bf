/*
 * Base activity that sets a shared layout and puts one fragment in its container. It stores that
 * fragment in the inherited fragment property, and reuses the restored fragment after recreation.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garsalix.frame.base.BetterBaseActivity
import com.teldabex.tibetanlanguage.R

/**
 * Hosts the one fragment its subclass's createFragment() gives, in the fragment container.
 */
abstract class ContainerActivityBaseActivity : BetterBaseActivity() {

    /**
     * Called only on first creation; it is not called when saved state exists.
     */
    abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.better_activity_base)
        // On recreation the fragment manager has already re-added the old fragment, so it is
        // looked up rather than added again. commitNow attaches a new fragment before onCreate
        // returns.
        fragment = if (savedInstanceState == null) {
            createFragment().also {
                supportFragmentManager.beginTransaction().add(R.id.fragment_container, it).commitNow()
            }
        } else {
            supportFragmentManager.findFragmentById(R.id.fragment_container)
        }
    }
}
