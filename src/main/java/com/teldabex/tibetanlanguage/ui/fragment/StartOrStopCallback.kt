/*
 * Starts recording when invoked, ignoring the Boolean argument, but only if the fragment has trial
 * quota or isLimit4Use(1033) returns true.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.SimulTransFragment

/**
 * @description 开始或结束录音的回调
 *
 */
class StartOrStopCallback(private val fragment: SimulTransFragment) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        if (fragment.hasTrialQuota() || fragment.isLimit4Use(1033)) {
            fragment.startRecording()
        }
    }
}
