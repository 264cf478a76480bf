/*
 * Lists records with multi-select, where tapping a file checks it and tapping a folder opens it,
 * and then moves the checked records into the folder given in the arguments. RecordViewModel is
 * shared with the activity. queryRecord feeds recordListData, and the observer hands that data to
 * RecordVm, whose count changes call updateButtons. selectedFolderId holds the listing shown; an
 * empty id is the starting listing and the one back returns to.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseBindingFragment
import app.ui.adapter.FilterAdapter
import app.ui.binding.ListItemBindingBase
import app.ocr.viewmodel.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.ui.vm.HandlerType
import com.teldabex.tibetanlanguage.ui.vm.RecordVm

@Route(path = "/app/MANAGER_FILE_MOVE")
class ManagerMoveFileToFolderFragment : BaseBindingFragment<ListItemBindingBase>() {

    // Default target when no bean was passed in the arguments
    val mTargetFolder by lazy {
        // This is the move target, not the listing shown. Without a "data" argument it is a folder
        // bean with empty id and parent.
        arguments?.getParcelable<RCOcrRecordBean>("data")
            ?: RCOcrRecordBean(id = "", recordType = RCRecordType.FOLDER, parentId = "")
    }
    var selectedFolderId = ""

    val recordViewModel by activityViewModels<RecordViewModel>()
    /**
     * Lazy, so it is first built inside bindData. onCountChanged keeps the buttons in step with
     * the selection.
     */
    val mRecordVm by lazy {
        RecordVm(
            activity = betterActivity,
            viewModel = recordViewModel,
            handlerType = HandlerType.MANAGER,
            multiSelect = true,
            onCountChanged = ::updateButtons,
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_list_common

    override fun bindData(dataBinding: ListItemBindingBase) {
        binding.click = this
        binding.listView.layoutManager = LinearLayoutManager(betterActivity)
        binding.listView.adapter = FilterAdapter(mRecordVm)
        // Sets the starting button text and disables move before anything is selected.
        updateButtons(0)

        mRecordVm.setOnItemClick { data, pos, _ ->
            if (data.recordType == RCRecordType.FILE) {
                mRecordVm.toggleSelection(data, pos)
            } else {
                // Opening a folder only changes the listing; it does not change the move target.
                selectedFolderId = data.id
                recordViewModel.queryRecord(selectedFolderId)
            }
        }
        observeInViewLifecycle(recordViewModel.recordListData) { mRecordVm.setData(it) }
        // Runs after the observer is registered so the first result reaches mRecordVm.
        recordViewModel.queryRecord(selectedFolderId)
    }

    override fun onViewClick(view: View) {
        if (view == binding.titleView) {
            // Back closes the screen at the root, otherwise returns to the root listing
            if (selectedFolderId == "") {
                betterActivity.supportFinishAfterTransition()
            } else {
                selectedFolderId = ""
                recordViewModel.queryRecord(selectedFolderId)
            }
        } else if (view == binding.countView) {
            mRecordVm.selectAllFiles()
        } else if (view == binding.subtitleView) {
            // Moves into mTargetFolder whatever listing is open; the screen closes only in the
            // success callback.
            recordViewModel.moveRecord(mTargetFolder, mRecordVm.selectedRecords) {
                AppContextHolder.showMessage(R.string.msg_move_success)
                betterActivity.supportFinishAfterTransition()
            }
        }
    }

    fun updateButtons(count: Int) {
        // With 3 files and 3 selected, checkAll is true and the button offers cancel-all. With 0
        // files and 0 selected it is true as well.
        val checkAll = count == mRecordVm.fileCount
        binding.countView.text = if (checkAll) getString(R.string.cancel_all_select) else getString(R.string.all_select)
        binding.subtitleView.text = "移动 ($count)"
        // Move stays disabled until at least one record is selected.
        binding.subtitleView.isEnabled = count > 0
    }
}
