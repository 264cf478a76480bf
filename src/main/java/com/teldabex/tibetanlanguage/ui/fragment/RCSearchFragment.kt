/*
 * Search screen for saved records, where the user either types a query or picks a category label
 * from a four-column grid. Both routes feed the activity-scoped search view model. Its results are
 * observed here and passed to recordVm, and the screen switches between the result list and a
 * placeholder image. Picking a label swaps the text input for a label chip, and the chip's icon
 * swaps them back. Tapping a result first asks for permissions, then opens either the record or
 * the login route.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.databinding.ViewDataBinding
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.base.BaseDataBindingPopup
import app.common.util.util.CommonUtils
import app.ocr.util.setViewVisible
import app.ui.adapter.FilterAdapter
import app.util.SensorsEventTracker
import app.ui.binding.ClickListBinding
import app.ui.binding.TitleTextBinding
import app.settings.AppPreferences
import app.ui.callback3.ComponentBaseFragment
import app.ui.callback3.SearchFragmentAnimListener
import app.ui.callback3.SearchRunnable
import app.ui.callback3.SearchTextWatcher4
import app.ocr.viewmodel.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.vm.HandlerType
import com.teldabex.tibetanlanguage.ui.vm.RecordVm
import com.teldabex.tibetanlanguage.utils.PermissionHelper

@Route(path = "/app/SearchRecord")
class RCSearchFragment : ComponentBaseFragment<ClickListBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_record_result
    }
    override fun isLazyLoadEnabled(): Boolean {
        AppContextHolder.hideKeyboard(binding.listInput)
        betterActivity.finish()
        return true
    }

    override fun hasStatusBar(): Boolean {
        return false
    }

    override fun onViewClick(v: View) {
        // The tip text clears the stored search text before leaving, so the next visit starts with
        // an empty query.
        if (v == binding.tipText) {
            AppPreferences.searchText = ""
            AppContextHolder.hideKeyboard(binding.listInput)
            betterActivity.finish()
        } else if (v == binding.labelIcon) {
            binding.labelText.text = ""
            binding.listInput.setText("")
            binding.listInput.setViewVisible(true)
            binding.labelText.setViewVisible(false)
            binding.labelIcon.setViewVisible(false)
        }
    }

    /**
     * Scoped to the activity, so this fragment shares one instance with the hosting activity.
     */
    val searchViewModel: RCSearchViewModel by activityViewModels()
    /**
     * Built on first use, wrapping the shared search view model, and serves as the data source for
     * the result list adapter.
     */
    val recordVm: RecordVm by lazy {
        RecordVm(betterActivity, viewModel = searchViewModel, handlerType = HandlerType.SHOW)
    }
    private val labelVm: RCOcrTypeAdapter by lazy {
        RCOcrTypeAdapter().apply {
            this.setData(labelVmList)
        }
    }
    /**
     * Falls back to an empty string when the fragment has no arguments or no "parentId" entry.
     */
    val parentId: String by lazy {
        arguments?.getString("parentId") ?: ""
    }
    /**
     * Grid order of the three selectable categories, which the label adapter reads once when it is
     * created.
     */
    private val labelVmList: ArrayList<RCOcrType> by lazy {
        arrayListOf(
            RCOcrType.FILE_PDF_TRANS,
            RCOcrType.FILE_WORD_TRANS,
            RCOcrType.CameraWords,
        )
    }

    override fun bindData(dataBinding: ClickListBinding) {
        dataBinding.setClick(this)

        dataBinding.baseList.layoutManager = LinearLayoutManager(betterActivity)
        dataBinding.baseList.adapter = FilterAdapter(recordVm)
        recordVm.setOnItemClick { item, _, _ ->
            PermissionHelper.requestPermission(
                betterActivity, {
                    // Defaults to opening the tapped record and is replaced below when the account
                    // still needs binding, so only one navigation runs.
                    var jumpActivity: () -> Unit = {
                        RouterUtils.openRecord(betterActivity, item)
                    }
                    // Accounts that still need binding go to the login page instead
                    if (AppPreferences.user.needBindVirtual()) {
                        jumpActivity = {
                            CommonUtils.navigateToRoute(betterActivity, "context", "/app/login", betterActivity)
                        }
                    }
                    jumpActivity.invoke()
                }
            )
        }

        // The four columns match spanCount in RCOcrTypeAdapter.
        dataBinding.assistList.layoutManager = GridLayoutManager(betterActivity, 4)
        dataBinding.assistList.adapter = FilterAdapter(labelVm)
        // Items from this adapter are always RCOcrType values from labelVmList, which makes the
        // cast below hold.
        labelVm.setOnItemClick { item, _, _ ->
            item as RCOcrType
            AppContextHolder.hideKeyboard(binding.listInput)
            SensorsEventTracker.trackClickDefaults("翻译历史", AppContextHolder.ocrTypeTitle(item), callback = "分类检索")
            dataBinding.labelText.text = item.des
            dataBinding.labelText.setViewVisible(true)
            dataBinding.labelIcon.setViewVisible(true)
            dataBinding.listInput.setViewVisible(false)
            // Set before the search call, which puts recordVm in label mode; typed searches do not
            // set it here.
            recordVm.viewMode = 1

            searchViewModel.searchRecord(item)
        }

        dataBinding.listInput.addTextChangedListener(SearchTextWatcher4(this))
        // Places the cursor after any text already in the field.
        dataBinding.listInput.setSelection(dataBinding.listInput.text.length)
        // Deferred by 60 ms so the runnable acts on the laid-out input rather than during binding.
        dataBinding.listInput.postDelayed(SearchRunnable(dataBinding), 60L)

        observeViewModel(searchViewModel)
        observeInViewLifecycle(searchViewModel.searchResults) {
            // With a label or search text show the result list, otherwise the label grid
            if ((binding.labelText.text.isNotEmpty() || binding.listInput.text.isNotEmpty())) {
                // Cross-fade: the list fades in over 300 ms after a 200 ms delay, so it runs from
                // 200 to 500 ms, while the image fades out over 500 ms, and its listener gets this
                // fragment.
                binding.baseList.clearAnimation()
                binding.baseList.animate()
                    .alpha(1f)
                    .setDuration(300L)
                    .setStartDelay(200L)
                    .setListener(null)
                    .start()

                binding.imageSearch.clearAnimation()
                binding.imageSearch.animate()
                    .alpha(0f)
                    .setDuration(500L)
                    .setListener(SearchFragmentAnimListener(this))
                    .start()
                // The list starts fully transparent and visible, so the pending fade-in runs from
                // 0 to 1.
                binding.baseList.alpha = 0f
                binding.baseList.visibility = View.VISIBLE
                recordVm.setData(it ?: emptyList())
            } else {
                binding.imageSearch.clearAnimation()
                binding.imageSearch.animate()
                    .alpha(1f)
                    .setDuration(100L)
                    .setListener(null)
                    .start()
                binding.baseList.clearAnimation()
                binding.baseList.animate()
                    .alpha(0f)
                    .setDuration(100L)
                    .setListener(null)
                    .start()

                binding.imageSearch.visibility = View.VISIBLE
                binding.baseList.visibility = View.GONE
                // Results are still passed when the list is hidden, so the adapter keeps whatever
                // the view model last emitted, or an empty list on null.
                recordVm.setData(it ?: emptyList())
            }
        }
    }

    /**
     * Adapter for the label grid, drawing each category with the item_text layout.
     */
    private inner class RCOcrTypeAdapter : BaseDataBindingPopup(R.layout.item_text) {
        override fun spanCount(): Int = 4

        override fun bindItem(itemBinding: ViewDataBinding, item: Any, bindingPos: Int, dataPos: Int) {
        // A different binding or item type here throws a ClassCastException.
        val itemBinding = itemBinding as TitleTextBinding
        val item = item as RCOcrType
            itemBinding.title.text = item.des
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
