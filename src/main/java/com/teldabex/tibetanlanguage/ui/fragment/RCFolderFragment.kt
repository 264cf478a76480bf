/*
 * Lists the records of one folder. The folder comes from the "record" argument and its name titles
 * the toolbar. queryRecord with its id fills recordListData, which RecordVm renders through a
 * FilterAdapter. A tap on a row goes to RouterUtils.openRecord with that record.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.FilterAdapter
import app.ui.binding.ListItemBindingBase
import app.ui.callback3.HiltRcFolderFragment
import app.ui.widget.toolbar.ToolbarItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.vm.HandlerType
import com.teldabex.tibetanlanguage.ui.vm.RecordVm

/**
 * The folder page (`/app/idPage`): lists the records inside the folder its callers pass as
 * "record"; a tap on a file opens it.
 */
@Route(path = "/app/idPage")
class RCFolderFragment : HiltRcFolderFragment<ListItemBindingBase>() {
    /**
     * Read on first use, so a missing or null "record" argument throws then, at the latest in
     * getTitleConfig or bindData.
     */
    private val folder by lazy { arguments?.getParcelable<RCOcrRecordBean>("record")!! }
    private val recordViewModel by viewModels<RCFolderRecordViewModel>()
    /**
     * Built on first use in bindData, once the fragment has an activity. HandlerType.SHOW is the
     * mode passed to RecordVm here.
     */
    private val recordVm by lazy { RecordVm(activity = betterActivity, viewModel = recordViewModel, handlerType = HandlerType.SHOW) }

    override fun getLayoutId(): Int = R.layout.fragment_list_common

    override fun getTitleConfig(): ToolbarItem =
        ToolbarItem(com.hd.trans.R.mipmap.black_back, folder.recordName, 0, null, null, null, 0, null, 0, null, null)

    override fun bindData(dataBinding: ListItemBindingBase) {
        dataBinding.listView.layoutManager = LinearLayoutManager(betterActivity)
        dataBinding.listView.adapter = FilterAdapter(recordVm)
        recordVm.setOnItemClick { data, _, _ -> RouterUtils.openRecord(betterActivity, data) }
        observeInViewLifecycle(recordViewModel.recordListData) { recordVm.setData(it) }
        // The folder's id decides which records are queried.
        recordViewModel.queryRecord(folder.id)
    }
}
