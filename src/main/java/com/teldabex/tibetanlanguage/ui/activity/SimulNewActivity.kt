/*
 * Hilt-injected activity reachable through the ARouter path "/app/simulTransNew"; it finishes
 * itself whenever it is recreated from saved state.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/simulTransNew")
class SimulNewActivity : Hilt_SimulNewActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            finish();
        }
    }

}
