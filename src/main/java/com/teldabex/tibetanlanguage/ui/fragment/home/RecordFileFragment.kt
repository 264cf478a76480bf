/*
 * Shows a list of OCR and translation records that the user can filter by OCR type and sort, with
 * actions to create a folder, multi-select, sort and open a record. loadRecords reads the shared
 * fields ocrType and sortOrder and asks the activity-scoped RecordViewModel for the matching
 * query. The resulting recordListData feeds RecordVm, which backs the record list. The type strip,
 * the drop-down pop-up, bus events and the sort dialog each change ocrType or sortOrder and then
 * call loadRecords again. Progress values update the first row, and record counts are re-posted on
 * the event bus for other screens.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.FilterAdapter
import app.home.adapter.LoadRecordsRunnable
import app.home.adapter.OcrTypeItem
import app.ocr.util.observeEvent
import app.ui.base.BaseBindingFragment
import app.ui.binding.RecordFileBinding
import app.ui.dialog.CreateFolderDialog2
import app.ui.dialog.ItemSort
import app.ui.widget.StartSnapScroller
import app.settings.AppPreferences
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.FileSortDialog
import com.teldabex.tibetanlanguage.ui.service.QuickTransformBackgroundThread
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.ui.vm.HandlerType
import com.teldabex.tibetanlanguage.ui.vm.RecordVm
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teldabex.tibetanlanguage.router.Router

class RecordFileFragment : BaseBindingFragment<RecordFileBinding>() {
    companion object {
        const val DEFAULT_TAB: Int = 0
    }

    /**
     * Starts as OCR_ALL, and parseArguments replaces it when the fragment has arguments.
     */
    var ocrType: RCOcrType = RCOcrType.OCR_ALL
    var sortOrder: ItemSort = ItemSort.getDefaultSort()
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val recordViewModel: RecordViewModel by activityViewModels()
    private val quickTransformViewModel: QuickTransformBackgroundThread.QuickTransformViewModel by activityViewModels()
    /**
     * When false, the new-folder button is hidden and disabled in bindData.
     */
    public var checkAllFiles = true
    private val recordVm by lazy {
        // Whenever the item count changes, the total size is queried again for the current
        // ocrType. After a delete, the list is reloaded with the same filter and sort.
        RecordVm(betterActivity, recordViewModel, HandlerType.SHOW, onCountChanged = { _ -> recordViewModel.queryAllRecordSize(ocrType) }).apply {
            afterDeleteCallback = { loadRecords() }
        }
    }
    private val tagLayoutManager by lazy { LinearLayoutManager(betterActivity, LinearLayoutManager.HORIZONTAL, false) }
    private val ocrTypePop by lazy {
        // Choosing a type in the pop-up also selects it in the strip. It then scrolls the strip to
        // that type and reloads with refresh set to true. If the type is not in the strip, indexOf
        // gives -1 and no scroll happens.
        RecordOcrTypeNewPop(betterActivity) { type: RCOcrType ->
            ocrType = type
            ocrTypeVm.setOcrType(type, notifyChanged = true)
            val index = ocrTypeVm.items.indexOf(type)
            scrollToPosition(index)
            loadRecords(true)
        }
    }
    private val ocrTypeVm by lazy {
        // Tapping a chip in the strip sets ocrType and reloads with refresh set to true. Unlike
        // the pop-up, it does not scroll the strip.
        OcrTypeItem(
            block = { type: RCOcrType ->
                ocrType = type
                loadRecords(true)
            })
    }

    override fun parseArguments(args: Bundle) {
        // If the "ocrType" key is missing, getSerializable returns null and this non-null cast
        // throws. A missing "checkAllFiles" reads as false, which hides the new-folder button.
        ocrType = args.getSerializable("ocrType") as RCOcrType
        checkAllFiles = args.getBoolean("checkAllFiles")
    }

    override fun hasStatusBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.record_file

    override fun bindData(dataBinding: RecordFileBinding) {
        binding.apply {
            if (!checkAllFiles) {
                newFolderView.visibility = View.INVISIBLE
                newFolderView.isEnabled = false
            }
            click = this@RecordFileFragment
            recordList.layoutManager = LinearLayoutManager(betterActivity)
            recordList.adapter = FilterAdapter(recordVm)
            tagRecyclerView.layoutManager = tagLayoutManager
            tagRecyclerView.adapter = FilterAdapter(ocrTypeVm)
        }

        observeViewModel(recordViewModel)
        observeInViewLifecycle(recordViewModel.recordListData) { list ->
            recordVm.setData(list)
        }
        // Two observers listen to TRANSLATE_PROGRESS. This one reloads only when the value is 100.
        // The observer further down writes every value into pageLimit.
        LiveEventBus.get<Any>(RCEvent.TRANSLATE_PROGRESS).observeEvent(this) { value ->
            if (value == 100) loadRecords()
        }

        observeInViewLifecycle(quickTransformViewModel.progressData) { value ->
            if (value <= 100) {
                recordVm.apply {
                    pageLimit = value
                    notifyItemChanged(0)
                }
            }
        }
        // When the list shows all types, the new PDF record is inserted directly without a query.
        // Otherwise the filter falls back to OCR_ALL, the strip scrolls to position 0, and the
        // list is reloaded.
        observeInViewLifecycle(recordViewModel.pdfRecordData) { bean ->
            if (ocrType == RCOcrType.OCR_ALL) {
                recordVm.insertRecord(bean)
            } else {
                ocrType = RCOcrType.OCR_ALL
                ocrTypeVm.setOcrType(ocrType, notifyChanged = true)
                scrollToPosition(0)
                loadRecords(false)
                loadRecords()
            }

        }
        LiveEventBus.get<Any>(RCEvent.TRANSLATE_PROGRESS).observeEvent(this) { value ->
            recordVm.apply {
                // The cast assumes an Int payload, and any other value type throws here.
                pageLimit = value as Int
                notifyItemChanged(0)
            }
        }
        observeInViewLifecycle(recordViewModel.recordCountData) { count ->
            LiveEventBus.get<RCEvent.FileCount>("KEY_FILE_COUNT_CHANGED").post(RCEvent.FileCount(count))
        }
        observeInViewLifecycle(recordViewModel.ocrTypeList) { types ->
            if (!types.contains(ocrType)) {
                ocrType = RCOcrType.OCR_ALL
                ocrTypeVm.setOcrType(ocrType, notifyChanged = false)
                scrollToPosition(0)
                loadRecords(false)
            }
            ocrTypeVm.setData(types)
        }

        LiveEventBus.get("KEY_ADD_RECORD_OCR_TYPE", RCEvent.AddRecordOcrType::class.java).observeEvent(this) { type ->
            ocrType = type.ocrType
            ocrTypeVm.setOcrType(ocrType, notifyChanged = true)
        }
        recordVm.setOnItemClick { data, position, type ->
            val context = betterActivity
            // Users who still have to bind an account are sent to the login page first
            if (AppPreferences.user.needBindVirtual()) {
                Router.build("/app/login").navigation(context)
            } else {
                // The record type's ordinal picks the target: 0 opens the record, while 1 and 2
                // open the ID page with a lite copy. Any other ordinal opens nothing but is still
                // marked read.
                PermissionHelper.requestPermission(betterActivity, onGranted = {
                    when (data.recordType.ordinal) {
                        0 -> RouterUtils.openRecord(betterActivity, data)
                        1, 2 -> {
                            Router.build("/app/idPage")
                                .withParcelable("record", data.asLite())
                                .navigation(betterActivity)
                        }
                    }
                    if (!data.isRead) {
                        // Once the record is stored as read, only its row is redrawn.
                        recordViewModel.updateRecordRead(data) { recordVm.notifyItemChanged(position) }
                    }
                })
            }
        }
        loadRecords(false)
    }

    private fun scrollToPosition(index: Int) {
        // A miss from indexOf (-1) is skipped, so the call is harmless for unknown types.
        if (index < 0) return
        val smoothScroller = StartSnapScroller(activity)
        smoothScroller.targetPosition = index
        tagLayoutManager.startSmoothScroll(smoothScroller)
    }

    fun loadRecords(refresh: Boolean = false) {
        // The all-types query takes no refresh flag. Only the per-type query receives it.
        if (ocrType == RCOcrType.OCR_ALL) {
            recordViewModel.queryRecord(sortField = sortOrder.sortFiled, sort = sortOrder.sort)
        } else {
            recordViewModel.queryRecordByCorType(ocrType, sortOrder.sortFiled, sortOrder.sort, refresh)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed reload so that LoadRecordsRunnable does not run after destroy.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        SensorsEventTracker.trackViewDefaults(events = "历史记录页面")
        // Every resume schedules a reload 200 ms later and also refreshes the total count for the
        // current type.
        handler.postDelayed(LoadRecordsRunnable(this), 200)
        recordViewModel.queryAllRecordSize(ocrType)
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.newFolderView -> {
                // The folder dialog is created only after the permission is granted, and it
                // receives the current list items.
                PermissionHelper.requestPermission(betterActivity, onGranted = {
                    CreateFolderDialog2(betterActivity, recordViewModel, recordVm.items).dismissAfterDelay()
                    SensorsEventTracker.trackClickDefaults(events = "翻译历史", scan_name = "新建文件夹")
                })
            }

            binding.multiSelectView -> {
                SensorsEventTracker.trackClickDefaults(events = "翻译历史", scan_name = "多选")
                // This cast assumes RecordVm keeps its items in an ArrayList, which the router's
                // parcelable list requires.
                val fileList = recordVm.items as ArrayList<RCOcrRecordBean>
                Router.build("/app/ManagerRecord")
                    .withParcelableArrayList("recordList", fileList)
                    .withBoolean("isIdFolder", false)
                    .withBoolean("dialog", true)
                    .navigation(betterActivity)
            }
            binding.sortView -> {
                SensorsEventTracker.trackClickDefaults(events = "翻译历史", scan_name = "排序")
                // The chosen sort replaces sortOrder, and the list reloads with the current type
                // filter.
                FileSortDialog(block = { sort ->
                    sortOrder = sort
                    loadRecords()
                }).show(childFragmentManager, "show_sort")
            }

            binding.ocrTypeView -> {
                ocrTypePop.apply {
                    val popupView = this@RecordFileFragment.binding.menuLayout
                    val list = ocrTypeVm.items
                    // Before showing, the pop-up's own model receives the current selection and
                    // the strip's type list, so both stay in step. The pop-up then opens below
                    // menuLayout.
                    mRecordOcrTypeVm.setOcrType(ocrType, notifyChanged = false)
                    mRecordOcrTypeVm.setData(list)
                    animationStyle = R.style.HistoryFilterAnimation
                    showAsDropDown(popupView)
                }
            }
        }
    }
}
