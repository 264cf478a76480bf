/*
 * Generic Hilt-injected activity at route /app/common. On creation it installs the
 * opacity-restoring callbacks for both exit and enter shared-element transitions.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 *通用activity
 */

@Route(path = "/app/common")
@AndroidEntryPoint
class FatherActivity : Hilt_FatherActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setExitSharedElementCallback(ExitAlphaCallback())
        setEnterSharedElementCallback(EnterAlphaCallback())
    }
}
