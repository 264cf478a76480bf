/*
 * Drives home fragment animations from scroll state; the pending settle job lives in the
 * fragment's bindingHolder, and unusedFlag marks it as still waiting.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback2.HomeFragmentAnimator
import app.ui.callback2.HomeFragmentScrollStartAnimator
import app.ui.callback3.TextTranslateFragment
import com.teldabex.tibetanlanguage.ui.view.CommonScrollView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 管理翻译文本滚动状态的监听器
 * 当滚动停止时，延迟2000毫秒后在UI线程执行HomeFragment动画（之前未完成的延迟任务会被取消）。
 * 当滚动开始时，立即在UI线程执行HomeFragment的另一动画。
 */
class TextTranslateScrollListener(private val fragment: TextTranslateFragment) : CommonScrollView.OnScrollStateListener {
    /**
     * 当滚动状态改变时调用此方法
     * @param isIdle 是否为空闲状态
     */
    override fun onScrollStateChanged(isIdle: Boolean) {
        val homeFragment = fragment.homeFragment
        if (isIdle) {
            if (homeFragment.isShowing) {
                // Cancels the previous job only while it is still waiting, so a settle during an
                // earlier delay restarts the wait.
                if (fragment.unusedFlag) {
                    fragment.bindingHolder?.cancel()
                }
                fragment.bindingHolder = CoroutineScope(Dispatchers.Main).launch {
                    fragment.unusedFlag = true
                    delay(2000L)
                    // Reads homeFragment again after the delay instead of reusing the earlier
                    // reference.
                    val current = fragment.homeFragment
                    current.betterActivity.runOnUiThread(HomeFragmentAnimator(current))
                    // Skipped if the job is cancelled during the delay; the replacing job sets the
                    // flag itself.
                    fragment.unusedFlag = false
                }
            }
        } else {
            if (!homeFragment.isShowing) {
                homeFragment.betterActivity.runOnUiThread(HomeFragmentScrollStartAnimator(homeFragment))
            }
        }
    }
}
