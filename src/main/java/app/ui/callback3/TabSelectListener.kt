/*
 * Keeps the view pager of a ScanFragment2 in step with its WidthTabLayout, and logs a click event
 * naming which of the first three tabs was chosen. Reselecting or unselecting a tab does nothing.
 */
package app.ui.callback3

import app.ui.binding.TabBindingBase
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.ui.fragment.ScanFragment2
import com.teldabex.tibetanlanguage.ui.view.WidthTabLayout

class TabSelectListener(val fragment: ScanFragment2) : WidthTabLayout.TabChangeListener<WidthTabLayout.Tab> {
    override fun onTabReselected(tab: WidthTabLayout.Tab) {

    }

    override fun onTabUnselected(tab: WidthTabLayout.Tab) {

    }

    override fun onTabSelected(tab: WidthTabLayout.Tab) {
        // The cast requires the fragment's binding to be a TabBindingBase; any other type throws
        // ClassCastException.
        val binding = fragment.binding as TabBindingBase
        // The page index is the tab index, so the tab order must match the page order.
        binding.viewPager.currentItem = tab.position
        // A tab beyond index 2 still switches the page but logs no event.
        when (tab.position) {
            0 -> {
                SensorsEventTracker.trackClickDefaults(
                    "选择系统文件页", buttonName = "微信tab")
            }
            1 -> {
                SensorsEventTracker.trackClickDefaults(
                    "选择系统文件页", buttonName = "Qqtab")

            }
            2 ->{
                SensorsEventTracker.trackClickDefaults(
                    "选择系统文件页", buttonName = "全部文件tab")
            }
        }
    }
}
