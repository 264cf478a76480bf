package com.garsalix.frame.base

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import app.ui.base.PlaceholderPage
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.frame.R

/**
 * The activity that hosts one fragment page: the intent's KEY_FRAGMENT_NAME names it, as a route
 * path ("/app/...", as the router's pretreatment leaves it) or as a class name. The intent's
 * extras become the fragment's arguments. A name that leads nowhere shows PlaceholderPage.
 */
open class BetterBaseActivity : BaseActivity() {

    /** The Limit4Use code of the function this page runs. */
    @JvmField
    var limitCode = 0

    var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = intent.getStringExtra(KEY_FRAGMENT_NAME) ?: return
        setContentView(R.layout.better_activity_base)
        fragment = if (savedInstanceState == null) {
            createFragment(name).also {
                it.arguments = intent.extras
                supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commitNow()
            }
        } else {
            supportFragmentManager.findFragmentById(R.id.fragment_container)
        }
    }

    /** The hosted page may take a touch before the views do (BetterBaseFragment.onInterceptTouch). */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val page = fragment
        if (page is BetterBaseFragment && page.onInterceptTouch(ev)) return true
        return super.dispatchTouchEvent(ev)
    }

    /** The hosted page may take the back key first (BetterBaseFragment.onBackPressed). */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val page = fragment
        if (page is BetterBaseFragment && page.onBackPressed()) return
        super.onBackPressed()
    }

    /** The hosted page gets the results of what it started through this activity (a route with a request code). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val KEY_FRAGMENT_NAME = "KEY_FRAGMENT_NAME"

        @JvmField
        var classInitFlag = 0

        /** The page a route path or class name names; PlaceholderPage when it leads nowhere. */
        @JvmStatic
        fun createFragment(name: String): Fragment {
            val cls: Class<*>? = if (name.startsWith("/")) {
                val postcard = ARouter.getInstance().build(name)
                try {
                    LogisticsCenter.completion(postcard)
                    postcard.destination
                } catch (e: NoRouteFoundException) {
                    null
                }
            } else {
                try {
                    Class.forName(name)
                } catch (e: ClassNotFoundException) {
                    null
                }
            }
            return cls?.getDeclaredConstructor()?.newInstance() as? Fragment ?: PlaceholderPage()
        }
    }
}
