/*
 * Lets the user pick a destination folder and then copy or move the records passed in the
 * arguments. The mCurrentFolder LiveData drives the screen. Each change switches the header
 * between root and folder mode, queries that level's records through RecordViewModel, and turns
 * the confirm button on or off. Query results flow into mRecordVm, which backs the list adapter.
 * Tapping a folder item sets mCurrentFolder, and confirm hands the chosen folder and recordList to
 * moveRecord or copyRecord, finishing the activity in the callback.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.FilterAdapter
import app.ocr.util.isViewVisible
import app.ocr.util.setViewVisible
import app.ui.common.databinding.FragmentCopyAndMoveRecordBinding
import app.ui.callback3.HiltFragment2
import app.ui.dialog.CreateFolderDialog2
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCRecordConstant
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.ui.viewmodel.copyRecord
import com.teldabex.tibetanlanguage.ui.vm.HandlerType
import com.teldabex.tibetanlanguage.ui.vm.RecordVm
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.teldabex.tibetanlanguage.utils.QuickToast

@Route(path = "/app/copyAndMove")
class RCCopyAndMoveRecordFragment : HiltFragment2<FragmentCopyAndMoveRecordBinding>() {

    private val recordViewModel by activityViewModels<RecordViewModel>()
    lateinit var mToast: QuickToast
    /**
     * The empty recordName is what the folder observer checks to decide it is showing the root
     * level.
     */
    private var rootRecord = RCOcrRecordBean(id = "", recordName = "")
    /**
     * Only the first list delivered is stored here, and later query results never replace it.
     */
    private var originalRecords: List<RCOcrRecordBean>? = null
    private val mCurrentFolder = MutableLiveData<RCOcrRecordBean>()
    /**
     * With no "recordList" argument this is an empty list, and the confirm-button check in the
     * folder observer is then skipped.
     */
    private val recordList: ArrayList<RCOcrRecordBean> by lazy {
        arguments?.getParcelableArrayList("recordList") ?: ArrayList()
    }
    /**
     * A missing argument means false, so the screen defaults to copying.
     */
    private val isMove: Boolean by lazy { arguments?.getBoolean("isMove", false) ?: false }
    override fun getLayoutId(): Int = R.layout.fragment_copy_and_move_record

    override fun bindData(dataBinding: FragmentCopyAndMoveRecordBinding) {
        binding.click = this
        binding.recyclerView.layoutManager = LinearLayoutManager(betterActivity)
        binding.recyclerView.adapter = FilterAdapter(mRecordVm)
        // The same confirm button reads "move" or "copy", depending on the mode.
        val tilleText = if (isMove) R.string.move else R.string.copy
        binding.btnConfirm.setText(tilleText)
        observeViewModel(recordViewModel)
        observeInViewLifecycle(recordViewModel.recordListData) {
            mRecordVm.setData(it)
            if (originalRecords == null) {
                originalRecords = it
            }
        }
        observeInViewLifecycle(recordViewModel.pdfRecordData) {
            mRecordVm.insertRecord(it)
        }
        // Every folder change re-runs this block, so header state, the record query and the
        // confirm state always follow mCurrentFolder.
        observeInViewLifecycle(mCurrentFolder) {
            if (TextUtils.isEmpty(it.recordName)) {
                binding.btnBack.setViewVisible(false)
                binding.btnCreateFolder.setViewVisible(true)
                binding.tvTitle.setText(R.string.all_records)
                recordViewModel.queryRecord()
            } else {
                binding.btnBack.setViewVisible(true)
                binding.btnCreateFolder.setViewVisible(false)
                binding.tvTitle.text = it.recordName
                recordViewModel.queryRecord(it.id)
            }
            // Only the first selected record's parentId is compared, so the check assumes all
            // selected records share one parent.
            val parentRecord = recordList.firstOrNull()
            if (parentRecord != null) {
                // Moving records into the folder they are already in is not allowed
                if (parentRecord.parentId == mCurrentFolder.value?.id && isMove) {
                    binding.btnConfirm.isEnabled = false
                    binding.btnConfirm.alpha = 0.6f
                } else {
                    binding.btnConfirm.isEnabled = true
                    binding.btnConfirm.alpha = 1f
                }
            }
        }
        // The observer reacts to this value by querying the root records, and the next line also
        // queries the root directly.
        mCurrentFolder.value = rootRecord
        recordViewModel.queryRecord()
        // Only folder items navigate. The header is updated right away, and the observer sets it
        // again when mCurrentFolder changes.
        mRecordVm.setOnItemClick { bean, _, _ ->
            if (bean.recordType == RCRecordType.FOLDER) {
                binding.btnBack.setViewVisible(true)
                binding.btnCreateFolder.setViewVisible(false)
                binding.tvTitle.text = bean.recordName
                if (bean.recordType == RCRecordType.FOLDER) {
                    mCurrentFolder.value = bean
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, so any parent id left from an earlier screen does not carry
        // over.
        RCRecordConstant.CURRENT_PARENT_ID = ""
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.btnBack -> {
                betterActivity.onBackPressed()
            }

            binding.btnCreateFolder -> {
                // The folder dialog is created only inside the permission callback and is given
                // the current selection.
                PermissionHelper.requestPermission(betterActivity, {
                    CreateFolderDialog2(betterActivity, recordViewModel, mRecordVm.selectedRecords).dismissAfterDelay()
                })
            }

            binding.btnCancel -> {
                betterActivity.supportFinishAfterTransition()
            }

            binding.btnConfirm -> {
                // Falls back to the root when no folder value has been set yet.
                val parentRecord = mCurrentFolder.value ?: rootRecord
                if (isMove) {
                    // The success toast and finishing the activity run only when the view model
                    // invokes this callback.
                    recordViewModel.moveRecord(parentRecord, recordList) {
                        mToast.show(R.string.move_success)
                        betterActivity.supportFinishAfterTransition()
                    }
                } else {
                    recordViewModel.copyRecord(parentRecord, recordList) {
                        mToast.show(R.string.copy_success)
                        betterActivity.supportFinishAfterTransition()
                    }
                }
            }
        }
    }

    // Inside a folder, going back returns to the root folder instead of leaving the screen
    override fun isLazyLoadEnabled(): Boolean {
        if (binding.btnBack.isViewVisible()) {
            // Setting the root makes the observer hide the back button, so the next call returns
            // false.
            mCurrentFolder.value = rootRecord
            return true
        }
        return false
    }

    /**
     * Lazy, so it is built on first use in bindData once betterActivity exists. It uses
     * HandlerType.COPY in both copy and move mode.
     */
    private val mRecordVm by lazy {
        RecordVm(betterActivity, recordViewModel, HandlerType.COPY)
    }
}
