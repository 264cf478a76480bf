/*
 * Self-repeating scroll step: each run moves the sign list, then reposts itself on the fragment's
 * scrollHandler, continuing until that handler drops it.
 */
package app.ui.callback3

import app.ui.binding.SignBinding
import com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment

class AutoScrollRunnable(private val fragment: RCSetSignFragment) : Runnable {
    override fun run() {
        val binding = fragment.binding as SignBinding
        // 每10毫秒向上滚动15像素
        binding.signList.scrollBy(0, -15)
        fragment.scrollHandler.postDelayed(this, 10)
    }
}
