/*
 * Shows a "continue" row on the OCR result screen, with a VIP badge shown only to non-VIP users.
 * Tapping the row logs a click event. Non-VIP users are then sent to the VIP cashier, and VIP
 * users trigger continueCallback. The binding is redone each time the observed user value emits
 * while the view exists.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import android.view.View
import app.ocr.util.setOnSingleClick
import app.ocr.util.setViewVisible
import app.core.main.databinding.ResultContinueBinding
import app.util.SensorsEventTracker
import app.util.TextLabels
import app.ui.callback3.HiltResultBaseFragment
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.router.RouterUtils

class RCOcResultContinueFragment :
    HiltResultBaseFragment<ResultContinueBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun hasStatusBar(): Boolean = false
    /**
     * Must be assigned before onViewCreated, because it is observed there and a lateinit read
     * fails if it is unset.
     */
    lateinit var mLiveUser: RCLiveUser
    /**
     * When left null, a tap from a VIP user logs the event and does nothing else.
     */
    var continueCallback: (() -> Unit)? = null
    override fun bindData(dataBinding: ResultContinueBinding) {
        dataBinding.imgVip.setViewVisible(!AppPreferences.user.isVip)
        dataBinding.llContinue.setOnSingleClick {
            val self = this

            SensorsEventTracker.trackClickDefaults(
                skey = "识别结果",
                ekey = "识别剩余图片"
            )
            // VIP status is read again at tap time, so the branch follows the current membership
            // rather than the state at binding time.
            if (!AppPreferences.user.isVip) {
                // Set before the cashier opens; it uses the same source label that is passed to
                // the cashier tracking event.
                TextLabels.cashierSource = "识别剩余图片"
                SensorsEventTracker.trackCashier("页面收银台", "识别剩余图片", "")
                SensorsEventTracker.trackClickDefaults(
                    skey = "识别剩余图片",
                    ekey = "开通VIP"
                )
                RouterUtils.openVipCashier(self.betterActivity, "")
            } else {
                continueCallback?.invoke()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission reruns bindData, which refreshes the badge and reattaches the click
        // listener; the observation is tied to the view's lifecycle.
        observeInViewLifecycle(mLiveUser) {
            val self = this

            val dataBindingObj = self.binding
            self.bindData(dataBindingObj)

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.result_continue
    }

}
