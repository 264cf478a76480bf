/*
 * Lists the SpecInfo entries given to newInstance in a single-column grid. Tapping one opens
 * "/app/specInfo" with that entry under "paramOne", the same key SpecInfoFragment reads.
 */
package com.teldabex.tibetanlanguage.ui.fragment.identification

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapter.FilterAdapter
import app.ui.binding.RecyclerViewBinding
import app.idphoto.spec.SpecTabFragmentBase
import app.idphoto.spec.SpecItemAdapter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.SpecInfo
import com.teldabex.tibetanlanguage.router.Router

class SpecTabFragment : SpecTabFragmentBase<RecyclerViewBinding>() {

    override fun getLayoutId() = R.layout.id_service_code_

    private val specVm: SpecItemAdapter by lazy { SpecItemAdapter() }

    /**
     * Falls back to an empty list when no list was supplied, so the screen shows no rows instead
     * of failing.
     */
    private val specList: ArrayList<SpecInfo> by lazy {
        arguments?.getParcelableArrayList<SpecInfo>("paramOne") ?: ArrayList()
    }

    override fun bindData(dataBinding: RecyclerViewBinding) {
        dataBinding.listView.layoutManager = GridLayoutManager(betterActivity, 1)
        dataBinding.listView.adapter = FilterAdapter(specVm)
        specVm.setData(specList)
        // The cast throws if the adapter reports an item that is not a SpecInfo.
        specVm.setOnItemClick { specInfo, _, _ ->
            Router.build("/app/specInfo").withParcelable("paramOne", specInfo as SpecInfo).navigation(betterActivity)
        }
    }

    override fun hasStatusBar() = false

    companion object {

        /**
         * Stores the list under "paramOne", where specList reads it. A fragment created without
         * this method gets an empty list.
         */
        @JvmStatic
        fun newInstance(specList: ArrayList<SpecInfo>): SpecTabFragment {
            val fragment = SpecTabFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("paramOne", specList)
            fragment.arguments = bundle
            return fragment
        }
    }
}
