/*
 * Keeps the scan fragment's view pager in step with its tab layout and records an analytics click
 * for the first three tabs. Selecting a tab moves the pager to that tab's position, while
 * unselecting and reselecting do nothing.
 */
package app.ui.callback3

import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.ui.fragment.ScanFragment
import com.teldabex.tibetanlanguage.ui.view.WidthTabLayout
import app.ui.binding.TabBindingBase

class ScanTabListener(
    val fragment: ScanFragment
) : WidthTabLayout.TabChangeListener<WidthTabLayout.Tab> {

    override fun onTabSelected(tab: WidthTabLayout.Tab) {
        (fragment.binding as TabBindingBase).viewPager.setCurrentItem(tab.position)
        // Only positions 0, 1 and 2 are tracked, each with its own element name.
        when(tab.position) {
            0 -> {
                SensorsEventTracker.trackClickDefaults("选择系统文件页", elementName = "微信tab")
            }
            1 -> {
                SensorsEventTracker.trackClickDefaults("选择系统文件页", elementName = "Qqtab")
            }
            2 -> {
                SensorsEventTracker.trackClickDefaults("选择系统文件页", elementName = "全部文件tab")
            }
        }
    }

    override fun onTabUnselected(tab: WidthTabLayout.Tab) {

    }

    override fun onTabReselected(tab: WidthTabLayout.Tab) {

    }

}
