/*
 * Maps the selected main-screen tab to a camera light mode on MainFunctionFragment, then hides the
 * setting item row.
 */
package app.ui.callback3

import app.ocr.util.setViewVisibility
import app.ui.binding.MainScreenBase
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment
import com.garsalix.album.camerax.CameraLightMode
import com.google.android.material.tabs.TabLayout

// 主页按钮选中监听器
class MainTabSelectedListener(
    val mainFragment: MainFunctionFragment,
    val binding: MainScreenBase
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Positions 0, 1 and 2 give AUTO, OPEN and CLOSE; any other position falls back to AUTO.
        mainFragment.setCameraLightMode(when (tab.position) {
            0 -> CameraLightMode.AUTO
            1 -> CameraLightMode.OPEN
            2 -> CameraLightMode.CLOSE
            else -> CameraLightMode.AUTO
        })
        val llSettingItem = binding.llSettingItem
        llSettingItem.setViewVisibility(false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    /**
     * Tapping the current tab again lands here, so the mode is not reapplied and the row is not
     * hidden.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
