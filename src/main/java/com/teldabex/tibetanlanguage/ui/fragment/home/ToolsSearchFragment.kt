/*
 * Hosts a searchable list of app functions: it reads an optional search key from the hosting
 * activity's intent, then sets up three lists: a function list, a result list and a search history
 * list. Visibility of the sections is driven by `viewState`, `dataModel` and `recordList` from a
 * view model shared with the activity, while history is persisted in `AppPreferences` and mirrored
 * into the view model. `initView` wires everything and seeds the initial state. `onViewCreated`
 * then posts a delayed runnable and, about 100 ms later, fills in the passed key and runs the
 * search.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingFragment
import app.ui.binding.AbstractSearchLayoutBinding
import app.settings.AppPreferences
import app.home.adapter.FunctionSearchVm
import app.home.adapter.ImageTextItemBinder
import app.home.adapter.SearchFunc
import app.home.adapter.SearchHistoryVm
import app.home.adapter.SearchTextWatcher
import app.home.adapter.ToolsSearchRefreshRunnable
import app.ocr.util.hideSoftInput
import app.util.GridSpacingDecoration
import app.util.PendingTexts
import app.util.SensorsEventTracker
import app.ocr.util.setOnSingleClick
import app.ocr.util.setVisible
import app.ui.adapter.FilterAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.router.RouterUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/app/SEARCH_FUNC")
class ToolsSearchFragment : BaseBindingFragment<AbstractSearchLayoutBinding>() {
    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the hosting activity through `activityViewModels`, so every fragment of that
     * activity sees the same view model instance.
     */
    internal val viewModel: ToolsSearchViewModel by activityViewModels()
    private val resultAdapter = ImageTextItemBinder()
    private val historyAdapter = SearchHistoryVm()
    /**
     * Stays empty when the intent has no extra, and the delayed block in `onViewCreated` then
     * skips the automatic search.
     */
    private var searchText: String = ""
    /**
     * This is an instance field, not a constant; it names the intent extra read in `initView`.
     */
    @JvmField val searchKeyExtra = "searchKey"

    override fun getLayoutId(): Int = R.layout.fragment_tools_search

    override fun initView(dataBinding: AbstractSearchLayoutBinding) {
        searchText = betterActivity.intent.getStringExtra(searchKeyExtra) ?: ""
        binding.apply {
            recyclerView.run {
                layoutManager = LinearLayoutManager(
                    betterActivity,
                    RecyclerView.VERTICAL,
                    false
                )
                val vm = FunctionSearchVm(betterActivity)
                adapter = FilterAdapter(vm)
                // Both `dividerColor` and the paint colour are set to transparent, so the
                // decoration only adds spacing and draws no visible line.
                addItemDecoration(
                    GridSpacingDecoration(
                        vm,
                        DEFAULT_INDEX,
                        DEFAULT_INDEX
                    ).apply {
                        this.dividerColor = Color.TRANSPARENT
                        this.dividerPaint.color = Color.TRANSPARENT
                    }
                )
            }

            resultRecyclerView.run {
                layoutManager = LinearLayoutManager(betterActivity)
                adapter = FilterAdapter(resultAdapter.apply {
                    setOnItemClick { data, _, _ ->
                        // Keep at most five history entries, newest first
                        val history = ArrayList<String>().apply {
                            addAll(AppPreferences.searchHistory)
                            // Example: stored [a,b,c,d,e] loses e, and the current text x is
                            // inserted first, giving [x,a,b,c,d]. An entry equal to x is not
                            // removed first.
                            if (this.size >= 5) {
                                removeAt(4)
                            }
                            // Saves the text typed in the search box, not the title of the clicked
                            // result.
                            add(0, binding.etSearch.text.toString())
                            AppPreferences.searchHistory = this
                            // Pushing the list to the view model lets the `recordList` observer
                            // below refresh the history list.
                            viewModel.updateRecords(this)
                        }
                        // The cast assumes every result item is a `SearchFunc`; any other type
                        // throws a ClassCastException here.
                        RouterUtils.openHomeMenu(betterActivity, (data as SearchFunc).data, "功能搜索")

                    }
                })
            }

            historyRecyclerView.run {
                historyAdapter.setData(AppPreferences.searchHistory)
                layoutManager = LinearLayoutManager(betterActivity)
                adapter = FilterAdapter(
                    historyAdapter.apply {
                        // Setting the text routes the entry through the `SearchTextWatcher`
                        // registered below, the same as typing.
                        setOnItemClick { data, _, _ ->
                            binding.etSearch.setText(data as String)
                        }
                    }
                )
            }

            etSearch.addTextChangedListener(SearchTextWatcher(this@ToolsSearchFragment))

            btnCancel.setOnSingleClick {
                betterActivity.hideSoftInput()
                betterActivity.onBackPressed()
            }
            searchClear.setOnSingleClick {
                etSearch.setText(null)
            }
            describe.setOnSingleClick {
                rlSearchHistory.setVisible(false)
            }
            etSearch.setOnSingleClick {
                rlSearchHistory.setVisible(false)
            }
            clearSearchHistory.setOnSingleClick {
                // The emptied list is saved and pushed to the view model, so the `recordList`
                // observer then hides the history panel.
                AppPreferences.searchHistory.apply {
                    clear()
                    AppPreferences.searchHistory = this
                    viewModel.updateRecords(this)
                }
            }

            observeViewModel(viewModel)
            observeInViewLifecycle(viewModel.viewState) { state ->
                when (state) {
                    // `ShowHotWithEmpty` hides `llEmpty`, while `ShowHot` shows it.
                    ViewState.ShowHotWithEmpty -> {
                        llOther.setVisible(true)
                        llResult.setVisible(false)
                        llEmpty.setVisible(false)
                    }

                    ViewState.ShowHot -> {
                        llOther.setVisible(true)
                        llResult.setVisible(false)
                        llEmpty.setVisible(true)
                    }

                    // `llEmpty` keeps whatever visibility the previous state gave it.
                    ViewState.ShowResult -> {
                        llOther.setVisible(false)
                        llResult.setVisible(true)
                    }
                }
            }

            observeInViewLifecycle(viewModel.dataModel) { list ->
                resultAdapter.setData(list)
            }

            observeInViewLifecycle(viewModel.recordList) { list ->
                if (list.isEmpty()) {
                    // The panel is only hidden here; a later non-empty list refreshes the adapter
                    // but does not show the panel again.
                    rlSearchHistory.setVisible(false)
                } else {
                    historyAdapter.setData(list)
                    historyRecyclerView.adapter?.notifyDataSetChanged()
                }
            }

            // The state is set before `init` and `updateRecords`, so the hot layout is in place
            // before the first data arrives.
            viewModel.viewState.value = ViewState.ShowHot
            viewModel.init(null)
            viewModel.updateRecords(AppPreferences.searchHistory)

        }
    }

    override fun hasStatusBar(): Boolean = false

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen logs another page view and sets
        // `placeholder3` again.
        SensorsEventTracker.instance.trackViewDefaults(pageName = "功能搜索")
        PendingTexts.placeholder3 = "功能搜索"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The runnable runs on the main thread about 60 ms later, queued on the search box's
        // handler.
        binding.etSearch.postDelayed(
            ToolsSearchRefreshRunnable(this), 60
        )
        // Fill in the search key passed by the caller once the view has settled
        GlobalScope.launch {
            // This blocks a background worker thread for 100 ms before switching to the main
            // thread.
            Thread.sleep(100)
            withContext(Dispatchers.Main) {
                if (searchText.isNotEmpty()) {
                    binding.etSearch.setText(searchText)
                    // Inside this branch `searchText` is never empty, so the clear button is
                    // always shown, and the history panel is hidden whenever any history exists.
                    binding.searchClear.setVisible(!TextUtils.isEmpty(searchText))
                    if (AppPreferences.searchHistory.size > 0)
                        binding.rlSearchHistory.setVisible(TextUtils.isEmpty(searchText))
                    viewModel.search(searchText)
                }
            }
        }
    }
}
