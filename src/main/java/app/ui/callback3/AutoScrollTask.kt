/*
 * Scrolls the fragment's sign list down 15 pixels and reposts itself every 10 ms until removed
 * from scrollHandler.
 */
package app.ui.callback3

import app.ui.binding.SignBinding
import com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment

class AutoScrollTask(val fragment: RCSetSignFragment) : Runnable {
    override fun run() {
        (fragment.binding as SignBinding).signList.scrollBy(0, 15)
        fragment.scrollHandler.postDelayed(this, 10L)
    }
}
