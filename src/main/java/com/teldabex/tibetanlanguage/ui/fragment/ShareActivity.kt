/*
 * Hosts ShareFragment at the share route in a window anchored to the bottom that closes on an
 * outside touch, and hands the launching intent's extras to the fragment as its arguments.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/share")
class ShareActivity : Hilt_ShareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(true)
    }

    override fun onStart() {
        super.onStart()
        window.setGravity(Gravity.BOTTOM)
    }

    override fun createFragment(): Fragment {
        return ShareFragment().apply {
            // If the intent has no extras, the fragment gets no arguments.
            arguments = intent.extras
        }
    }
}
