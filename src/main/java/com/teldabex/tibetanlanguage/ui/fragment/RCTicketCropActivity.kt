package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/** Hosts TicketCropFragment; the launch extras ("resultList", "fromCamera", "record") become its arguments. */
@Route(path = "/app/crop")
@AndroidEntryPoint
class RCTicketCropActivity : Hilt_RCTicketCropActivity() {

    override fun createFragment(): Fragment {
        return TicketCropFragment().apply {
            arguments = intent.extras
        }
    }
}
