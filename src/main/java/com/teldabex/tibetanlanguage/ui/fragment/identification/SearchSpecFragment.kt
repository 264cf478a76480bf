package com.teldabex.tibetanlanguage.ui.fragment.identification

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapter.FilterAdapter
import app.ocr.util.setVisible
import app.ui.binding.SearchListBinding
import app.main.module.ui.idphoto.spec.BaseSpecFragment
import app.idphoto.spec.SearchWatcher
import app.main.module.ui.idphoto.spec.SpecAdapter
import app.ocr.viewmodel.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.router.Router

@Route(path = "/app/searchSpec")
class SearchSpecFragment : BaseSpecFragment() {

    /**
     * Scoped to the host activity, so the search results outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    private val viewModel: SearchSpecViewModel by activityViewModels()

    private val specAdapter by lazy {
        SpecAdapter()
    }

    override fun initView(binding: ViewDataBinding) {
        // Relies on getLayoutId inflating to SearchListBinding.
        val wg = binding as SearchListBinding
        wg.searchClick = this //事件投递
        wg.recyclerView.layoutManager = GridLayoutManager(betterActivity, 1)
        //适配器Adapter
        wg.recyclerView.adapter = FilterAdapter(specAdapter)

        wg.etSearch.addTextChangedListener(SearchWatcher(wg, this))

        // Empty results show the empty view instead of the list, so exactly one of the two is
        // visible.
        observeInViewLifecycle(viewModel.specs) {
            wg.recyclerView.setVisible(it.isNotEmpty())
            wg.llEmpty.setVisible(it.isEmpty())
            specAdapter.setList(it)
        }

        // The "/app/specInfo" route reads the tapped item from "paramOne".
        specAdapter.setOnItemClick { specInfo, _, _ ->
            Router
                .build("/app/specInfo")
                .withParcelable("paramOne", specInfo)
                .navigation(betterActivity)
        }
    }

    override fun onViewClick(view: View) {
        val searchBinding = binding as SearchListBinding
        when (view) {
            searchBinding.backIcon -> {
                // Closes the keyboard before finishing so it is not left open.
                AppContextHolder.hideKeyboard(betterActivity)
                betterActivity.finish()
            }

            searchBinding.clearIcon -> {
                // Setting the text also notifies the SearchWatcher added in initView.
                searchBinding.etSearch.setText(null)
            }

            searchBinding.headerTitle -> {
                Router.build("/app/setIdPhotoSpec")
                    .navigation(betterActivity)
            }
        }
    }

    override fun isLazyLoadEnabled(): Boolean {
        AppContextHolder.hideKeyboard(betterActivity)
        betterActivity.finish()
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.app_fragment_search_list
    }
}
