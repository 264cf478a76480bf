/*
 * Shows the records passed in the arguments and lets the user select them for deletion, copying or
 * moving. The "recordList" argument is handed to a RecordVm, which feeds the FilterAdapter.
 * RecordVm reports each change in the selected count through onCountChanged to
 * updateSelectionState, which refreshes the select-all label, the count text and two overlays.
 * Clicks arrive in onViewClick. Back, a confirmed delete, copy and move each end by finishing the
 * host activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseBindingFragment
import app.ui.adapter.FilterAdapter
import app.ui.common.binding.SettingsListBinding
import app.ui.dialog.ConfirmDialog2
import app.ocr.util.setVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.ui.vm.HandlerType
import com.teldabex.tibetanlanguage.ui.vm.RecordVm
import com.hd.trans.utils.ToastUtils

@Route(path = "/app/ManagerRecord")
class RCManagerRecordFragment : BaseBindingFragment<SettingsListBinding>() {
    /**
     * Scoped to the host activity, so this screen shares the instance with the activity rather
     * than owning a private one.
     */
    private val recordViewModel: RecordViewModel by activityViewModels()
    /**
     * Built on first access. Its onCountChanged callback is the only path from selection changes
     * back to the UI here.
     */
    val recordVm: RecordVm by lazy {
        RecordVm(
            activity = betterActivity,
            viewModel = recordViewModel,
            handlerType = HandlerType.MANAGER,
            onCountChanged = { count ->
                updateSelectionState(count)
            }
        )
    }

    private val recordList by lazy {
        // Missing arguments or a missing key fall back to an empty list, so setData always
        // receives a non-null list.
        arguments?.getParcelableArrayList<RCOcrRecordBean>("recordList") ?: arrayListOf<RCOcrRecordBean>()
    }

    private val isIdFolder by lazy {
        // When true, the copy and move buttons are hidden below. A missing argument counts as
        // false.
        arguments?.getBoolean("isIdFolder", false) ?: false
    }


    override fun getLayoutId(): Int = R.layout.settings_list

    override fun bindData(dataBinding: SettingsListBinding) {
        binding.setClick(this@RCManagerRecordFragment)
        binding.fileTranslateRecord.apply {
            layoutManager = LinearLayoutManager(betterActivity)
            adapter = FilterAdapter(this@RCManagerRecordFragment.recordVm)
        }

        // The data is loaded before the initial updateSelectionState(0) call below, which reads
        // recordVm.fileCount.
        recordVm.setData(recordList)
        binding.btnCopy.setVisible(!isIdFolder)
        binding.btnMove.setVisible(!isIdFolder)
        // 初始化界面状态
        updateSelectionState(0)

        // 设置条目点击监听
        recordVm.setOnItemClick { item, position, _ ->
            when {
                // Records of type FILEUNSUCCESS only show a toast and never enter the selection.
                item.recordType == RCRecordType.FILEUNSUCCESS -> {
                    val message = "文件转换未完成！"
                    ToastUtils.showNormal(message)
                }

                else -> {
                    // 正常处理逻辑
                    recordVm.toggleSelection(item, position)
                }
            }
        }

    }

    /**
     * 更新选择状态下的UI
     */
    private fun updateSelectionState(count: Int) {
        // The count > 0 check keeps an empty list from showing the cancel label. With 3 of 3
        // selected the label reads cancel-select-all, but with 0 of 0 it reads select-all.
        val isAllSelected = count == recordVm.fileCount && count > 0
        binding.selectAll.text = getString(if (isAllSelected) R.string.cancleSelectAll else R.string.all_select)
        binding.selectCount.text = String.format(getString(R.string.select_office), count.toString())
        // 未选中任何项时显示
        binding.viewAlpha.setVisible(count == 0)
        // 没有文件时显示
        binding.viewAlpha2.setVisible(recordVm.fileCount == 0)
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.back -> {
                betterActivity.supportFinishAfterTransition()
            }

            binding.selectAll -> recordVm.selectAllFiles()

            binding.delete -> {
                // Deletion waits for the user to confirm in the dialog. Nothing is removed on
                // cancel.
                val dialog = ConfirmDialog2(
                    betterActivity,
                    R.string.confirmDelete,
                    contentRes = R.string.confirmDeleteFile,
                    confirmTextColor = betterActivity.resources.getColor(R.color.red)
                )
                dialog.show()
                // Each selected record is deleted through the shared view model. The selection is
                // then cleared, and the activity closes.
                dialog.onConfirm = {
                    val selectedRecords = recordVm.selectedRecords
                    selectedRecords.forEach { recordViewModel.delete(it, null) }
                    selectedRecords.clear()
                    betterActivity.supportFinishAfterTransition()
                }
            }

            binding.btnCopy -> {
                // Copy and move share one route and differ only in the isMove flag. The current
                // selection travels under the same "recordList" key this screen reads.
                ARouter.getInstance().build("/app/copyAndMove")
                    .withParcelableArrayList("recordList", recordVm.selectedRecords)
                    .withBoolean("isMove", false)
                    .navigation(betterActivity)
                // This screen is closed right after starting navigation, so returning from copy or
                // move does not come back here.
                betterActivity.supportFinishAfterTransition()
            }

            binding.btnMove -> {
                ARouter.getInstance().build("/app/copyAndMove")
                    .withParcelableArrayList("recordList", recordVm.selectedRecords)
                    .withBoolean("isMove", true)
                    .navigation(betterActivity)
                betterActivity.supportFinishAfterTransition()
            }
        }
    }
}
