/*
 * Shows the ID photo sizes in tabs, one tab and one page per group, built from the size list in
 * the activity-scoped SearchSpecViewModel. bindData registers the observer before it calls
 * loadSpecs. The first list that arrives makes a TextView tab and a SpecTabFragment page for each
 * group. It also links the pager and the tab strip so each follows the other, and then selects the
 * starting tab. Later lists change nothing, because the strip already has tabs.
 */
package com.teldabex.tibetanlanguage.ui.fragment.identification

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.translate.ui.ArrayFragmentPagerAdapter
import app.ui.base.BaseBindingFragment
import app.ui.binding.TabBindingBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.ui.view.WidthTabLayout

/**
 * The ID photo size list (`/app/idPhotoSpecs`): one tab per group (common, passport and visa,
 * exam, more; a size's `tab` is its group, counted from 1), opened on the tab "paramOne" names.
 * The search button leads to `/app/searchSpec`.
 */
@Route(path = "/app/idPhotoSpecs")
class SpecsFragment : BaseBindingFragment<TabBindingBase>() {
    private val viewModel: SearchSpecViewModel by activityViewModels()
    /**
     * The order here is the tab order, and a group's position plus one is the tab value its sizes
     * carry.
     */
    private val groups = arrayOf(RCOcrType.IdPhotoCommon, RCOcrType.IdPhotoPassPort, RCOcrType.IdPhotoTest, RCOcrType.IdPhotoOther)

    override fun getLayoutId(): Int = R.layout.pdf_scan_file_fragment

    override fun bindData(dataBinding: TabBindingBase) {
        dataBinding.setClick(this)
        observeInViewLifecycle(viewModel.specs) { specs ->
            // The tabs are built once, from the first list loaded.
            if (dataBinding.tabScanPdf.tabs.isNotEmpty()) return@observeInViewLifecycle
            val pages = ArrayList<SpecTabFragment>()
            groups.forEachIndexed { index, group ->
                val label = TextView(betterActivity).apply { text = group.des; gravity = Gravity.CENTER }
                // The tab label is a plain centred TextView that shows the group's des text.
                dataBinding.tabScanPdf.addTab(dataBinding.tabScanPdf.newTab().setCustomView(label), false)
                // Each page gets its own list with the sizes whose tab equals the position plus
                // one. For example, the second group (index 1) takes the sizes with tab 2. A size
                // whose tab is outside 1..4 appears on no page.
                pages.add(SpecTabFragment.newInstance(ArrayList(specs.filter { it.tab == index + 1 })))
            }
            dataBinding.viewPager.adapter = ArrayFragmentPagerAdapter(childFragmentManager, pages)
            // These two listeners keep the strip and the pager in step both ways: paging moves the
            // strip, and tapping a tab moves the pager.
            dataBinding.viewPager.addOnPageChangeListener(WidthTabLayout.PageChangeListener(dataBinding.tabScanPdf))
            dataBinding.tabScanPdf.addOnTabSelectedListener(object : WidthTabLayout.TabChangeListener<WidthTabLayout.Tab> {
                override fun onTabSelected(tab: WidthTabLayout.Tab) { dataBinding.viewPager.currentItem = tab.position }
                override fun onTabUnselected(tab: WidthTabLayout.Tab) {}
                override fun onTabReselected(tab: WidthTabLayout.Tab) {}
            })
            // A missing argument gives 0, and an out-of-range value is clamped. For example, 7
            // becomes 3, the last group, so tabs[start] always exists.
            val start = (arguments?.getInt("paramOne") ?: 0).coerceIn(0, groups.size - 1)
            // This is selected after the tab listener is added, so the pager also opens on that
            // page.
            dataBinding.tabScanPdf.tabs[start].select()
        }
        viewModel.loadSpecs()
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.backButton -> betterActivity.finish()
            binding.searchButton -> Router.build("/app/searchSpec").navigation(betterActivity)
        }
    }
}
