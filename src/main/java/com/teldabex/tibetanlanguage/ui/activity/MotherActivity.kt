/*
 * Dialog-style activity routed at "/app/commonDialog". Its finish applies anim_no to the incoming
 * screen and anim_exit to itself, right after super.finish() so the pair applies to this closing
 * transition.
 */
package com.teldabex.tibetanlanguage.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/app/commonDialog")
@AndroidEntryPoint
class MotherActivity: Hilt_MotherActivity() {

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_no, R.anim.anim_exit)
    }
}
