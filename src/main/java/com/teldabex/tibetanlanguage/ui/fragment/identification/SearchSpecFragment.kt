/*
 * A search screen for size specs. Clicks from the layout are routed to onViewClick, typed text
 * goes to a SearchWatcher, and a one-column list shows whatever the activity-scoped view model
 * publishes in specs. Each published list decides what is visible: a non-empty list shows the
 * results, an empty one shows the header body instead. Tapping a result opens the spec info page
 * with that item; tapping the header name opens the spec setup page.
 */
package com.teldabex.tibetanlanguage.ui.fragment.identification

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapter.FilterAdapter
import app.ocr.util.setVisible
import app.ui.binding.SearchListBinding
import app.ui.base.BaseBindingFragment
import app.idphoto.spec.SearchWatcher
import app.idphoto.spec.SpecItemAdapter
import app.ocr.viewmodel.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.SpecInfo
import com.teldabex.tibetanlanguage.router.Router

@Route(path = "/app/searchSpec")
class SearchSpecFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Scoped to the activity, so this is the same instance the hosting activity and its other
     * fragments receive.
     */
    val viewModel: SearchSpecViewModel by activityViewModels()

    private val specAdapter by lazy {
        SpecItemAdapter()
    }

    override fun initView(binding: ViewDataBinding) {
        val wg = binding as SearchListBinding
        wg.setSearchClick(this) //事件投递
        // A span count of 1 makes the grid a single vertical column.
        wg.recycleView.layoutManager = GridLayoutManager(betterActivity, 1)
        //适配器Adapter
        wg.recycleView.adapter = FilterAdapter(specAdapter)

        wg.editInput.addTextChangedListener(SearchWatcher(wg, this))

        // The list and headerBody are toggled as opposites, so exactly one shows; for example, a
        // search with zero matches hides the list and reveals the header.
        observeInViewLifecycle(viewModel.specs) {
            wg.recycleView.setVisible(it.isNotEmpty())
            wg.headerBody.setVisible(it.isEmpty())
            specAdapter.setData(it)
        }

        // The clicked item is cast to SpecInfo and sent as "paramOne"; any other item type would
        // throw ClassCastException here.
        specAdapter.setOnItemClick { specInfo, _, _ ->
            Router
                .build("/app/specInfo")
                .withParcelable("paramOne", specInfo as SpecInfo)
                .navigation(betterActivity)
        }
    }

    override fun onViewClick(view: View) {
        val searchBinding = binding as SearchListBinding
        when (view) {
            searchBinding.imgReturn -> {
                // The keyboard is hidden before the activity finishes, so it does not stay open
                // over the previous screen.
                AppContextHolder.hideKeyboard(betterActivity)
                betterActivity.finish()
            }

            searchBinding.imgClear -> {
                searchBinding.editInput.setText(null)
            }

            searchBinding.headerName -> {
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
