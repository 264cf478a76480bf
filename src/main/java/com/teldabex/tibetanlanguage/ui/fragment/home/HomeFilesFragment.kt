/*
 * Shows the saved recognition records, filtered by an OCR type picked from a horizontal tag strip
 * or a popup, and ordered by a sort chosen in a dialog. Each change of type or sort goes through
 * loadRecords, which asks the activity-scoped RecordViewModel to run a query. The results come
 * back through LiveData observers registered in initView, which feed the record list, the title
 * and count texts, and the tag strip. The fields ocrType and sortOrder are the state every query
 * reads, so they are set before loadRecords runs. Taps on records and on the add, multi-select,
 * sort and type buttons open other screens or dialogs.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseBindingFragment
import app.ui.widget.StartSnapScroller
import app.ocr.util.observeEvent
import app.ocr.util.setOnSingleClick
import app.ocr.util.setViewVisible
import app.settings.AppPreferences
import app.module.main.databinding.HomeFilesBinding
import app.util.SensorsEventTracker
import app.ui.dialog.CreateFolderDialog2
import app.ui.dialog.ItemSort
import app.home.adapter.HomeFilesRefreshRunnable
import app.home.adapter.OcrTypeItem
import app.ui.adapter.FilterAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.FileSortDialog
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.ui.vm.HandlerType
import com.teldabex.tibetanlanguage.ui.vm.RecordVm
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teldabex.tibetanlanguage.router.Router

@Route(path = "/app/files")
class HomeFilesFragment : BaseBindingFragment<HomeFilesBinding>() {
    override fun hasStatusBar(): Boolean = false
    override fun getLayoutId(): Int = R.layout.home_files

    /**
     * The current filter. OCR_ALL means no filter and makes loadRecords call queryRecord instead
     * of the per-type query.
     */
    private var ocrType: RCOcrType = RCOcrType.OCR_ALL
    /**
     * A main-thread handler used for the delayed refresh posted in onResume. Its pending posts are
     * cleared in onDestroy.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private var sortOrder = ItemSort.getDefaultSort()
    /**
     * When false, initView hides and disables the add button. The value is replaced from the
     * arguments in parseArguments.
     */
    var checkAllFiles = true

    override fun parseArguments(args: Bundle) {
        // The bundle is expected to carry an RCOcrType under "ocrType", because the cast has no
        // fallback.
        ocrType = args.getSerializable("ocrType") as RCOcrType
        checkAllFiles = args.getBoolean("checkAllFiles")
    }

    /**
     * Scoped to the activity, so this instance is shared with anything else in that activity that
     * uses the same view model class.
     */
    private val recordViewModel: RecordViewModel by activityViewModels()
    private val recordVm by lazy {
        // The trailing lambda re-queries the record count for whatever ocrType holds when it runs.
        // After a delete, the list is reloaded with the current filter and sort.
        RecordVm(betterActivity, recordViewModel, HandlerType.SHOW) {
            recordViewModel.queryAllRecordSize(ocrType)
        }.apply {
            afterDeleteCallback = {
                loadRecords()
            }
        }
    }
    //标签管理器
    private val tagLayoutManager by lazy {
        LinearLayoutManager(betterActivity, LinearLayoutManager.HORIZONTAL, false)
    }
    private val ocrTypePop by lazy {
        // Choosing a type in the popup sets the filter, marks it in the tag strip, scrolls the
        // strip to it and reloads with ocrTypeChanged set to true. If the type is not among the
        // tags, indexOf gives -1 and no scroll happens.
        RecordOcrTypePop(betterActivity) {
            ocrType = it
            ocrTypeVm.setOcrType(it, true)
            val index = ocrTypeVm.items.indexOf(it)
            scrollToPosition(index)
            loadRecords(true)
        }
    }

    private fun scrollToPosition(position: Int) {
        // Returns early on the -1 that indexOf gives for a type that is not in the tag list.
        if (position < 0) {
            return
        }
        // The scroller is started by the tag layout manager, so only the tag strip moves, not the
        // record list.
        val smoothScroller = StartSnapScroller(activity)
        smoothScroller.targetPosition = position
        tagLayoutManager.startSmoothScroll(smoothScroller)
    }

    private val ocrTypeVm by lazy {
        // Tapping a tag sets the filter and reloads with ocrTypeChanged set to true.
        OcrTypeItem { ocrType ->
            this.ocrType = ocrType
            loadRecords(true)
        }
    }

    /**
     * ocrTypeChanged only reaches the per-type query, as showToastNum. For example, with ocrType
     * OCR_ALL, loadRecords(true) still calls queryRecord with only the sort field and direction.
     */
    fun loadRecords(ocrTypeChanged: Boolean = false) {
        if (ocrType == RCOcrType.OCR_ALL) {
            recordViewModel.queryRecord(
                sortField = sortOrder.sortFiled,
                sort = sortOrder.sort
            )
        } else {
            recordViewModel.queryRecordByCorType(
                rcOcrType = ocrType,
                sortField = sortOrder.sortFiled,
                sort = sortOrder.sort,
                showToastNum = ocrTypeChanged
            )
        }
    }

    override fun initView(dataBinding: HomeFilesBinding) {
        if (!checkAllFiles) {
            mDataBinding.addButton.visibility = View.INVISIBLE
            mDataBinding.addButton.isEnabled = false
        }
        mDataBinding.layoutTitle.title.text = resources.getString(R.string.home_title_files)
        mDataBinding.layoutTitle.ivRight.setViewVisible(true)
        mDataBinding.layoutTitle.ivRight.setImageResource(R.mipmap.common_record_search)
        mDataBinding.layoutTitle.ivRight.setOnSingleClick {
            SensorsEventTracker.trackClickDefaults(
                activityName = "翻译历史",
                buttonName = "搜索"
            )
            // The search screen is opened with an empty parentId.
            Router.build("/app/SearchRecord")
                .withString("parentId", "")
                .navigation(betterActivity)
        }
        mDataBinding.layoutTitle.ivLeft.setOnSingleClick {
            betterActivity.onBackPressed()
        }
        // Binds this fragment as the layout's click handler, so the layout's buttons reach
        // onViewClick.
        mDataBinding.click = this
        val ad = FilterAdapter(recordVm)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(betterActivity)
        mDataBinding.recyclerView.adapter = ad

        // Shows a count of 0 until recordCountData delivers a value.
        mDataBinding.officeCountText.text =
            String.format(getString(R.string.all_office), "0")
        mDataBinding.tagRecyclerView.layoutManager = tagLayoutManager
        mDataBinding.tagRecyclerView.adapter = FilterAdapter(ocrTypeVm)



        observeViewModel(recordViewModel)
        observeInViewLifecycle(recordViewModel.recordListData) {
            recordVm.setData(it)
        }
        observeInViewLifecycle(recordViewModel.pdfRecordData) {
            // With no filter active, the new record is inserted into the shown list. Under a type
            // filter, the filter is reset to OCR_ALL, the strip scrolls to its first tag and the
            // list is queried again.
            if (ocrType == RCOcrType.OCR_ALL) {
                recordVm.insertRecord(it)
            } else {
                ocrType = RCOcrType.OCR_ALL
                ocrTypeVm.setOcrType(ocrType, true)
                scrollToPosition(0)
                loadRecords(false)
                loadRecords()
            }
        }
        observeInViewLifecycle(recordViewModel.recordCountData) {
            // The title shows the count only when it is positive, and zero falls back to the plain
            // title. officeCountText always shows the number, for example 0.
            if (it > 0) {
                mDataBinding.layoutTitle.title.text =
                    String.format(getString(R.string.all_history), it.toString())
            } else {
                mDataBinding.layoutTitle.title.text = resources.getString(R.string.home_title_files)
            }
            mDataBinding.officeCountText.text =
                String.format(getString(R.string.all_office), it.toString())
        }
        observeInViewLifecycle(recordViewModel.ocrTypeList) {
            // If the current filter is missing from the new tag list, the filter falls back to
            // OCR_ALL and the records reload before the strip receives the new tags. Here
            // setOcrType gets false, where the other paths pass true.
            if (!it.contains(ocrType)) {
                ocrType = RCOcrType.OCR_ALL
                ocrTypeVm.setOcrType(ocrType,false)
                scrollToPosition(0)
                loadRecords()
            }
            ocrTypeVm.setData(it)
        }
        LiveEventBus.get(
            "KEY_ADD_RECORD_OCR_TYPE",
            RCEvent.AddRecordOcrType::class.java
        ).observeEvent(this) {
            // Only moves the tag selection. No reload is started here.
            ocrType = it.ocrType
            ocrTypeVm.setOcrType(ocrType, true)
        }
        recordVm.setOnItemClick { data, position, _ ->
            val activity = betterActivity
            // 账号需要绑定时先跳转登录页
            if (AppPreferences.user.needBindVirtual()) {
                Router.build("/app/login").navigation(activity)
            } else {
                PermissionHelper.requestPermission(betterActivity, {
                    // Branches on the enum ordinal, so reordering the record type constants
                    // changes which screen opens. An ordinal outside 0 to 2 opens nothing, but the
                    // record is still marked read.
                    when (data.recordType.ordinal) {
                        0 -> {
                            RouterUtils.openRecord(betterActivity, data)
                        }
                        1, 2 -> {
                            Router.build("/app/idPage")
                                .withParcelable("record", data.asLite())
                                .navigation(betterActivity)
                        }
                    }
                    // Only unread records are updated, and the row is redrawn once the update
                    // callback runs.
                    if (!data.isRead) {
                        recordViewModel.updateRecordRead(data) {
                            recordVm.notifyItemChanged(position)
                        }
                    }
                })
            }
        }
        loadRecords()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed posts, so the refresh runnable does not run after the fragment
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        SensorsEventTracker.trackViewDefaults(viewName = "历史记录")
        // Posted again with a 200 ms delay on every resume, alongside a fresh count query for the
        // current filter.
        handler.postDelayed(HomeFilesRefreshRunnable(this), 200L)
        recordViewModel.queryAllRecordSize(ocrType)
    }

    override fun onViewClick(view: View) {
        if (view == mDataBinding.addButton) {
            PermissionHelper.requestPermission(betterActivity, {
                // The dialog receives the items currently in the record list.
                CreateFolderDialog2(
                    betterActivity,
                    recordViewModel,
                    recordVm.items
                ).dismissAfterDelay()
                SensorsEventTracker.trackClickDefaults(
                    activityName = "翻译历史",
                    buttonName = "新建文件夹"
                )
            })
        } else if (view == mDataBinding.multiSelectButton) {
            SensorsEventTracker.trackClickDefaults(
                activityName = "翻译历史",
                buttonName = "多选"
            )
            // Passes the currently shown items, that is the list after the active filter and sort.
            Router.build("/app/ManagerRecord")
                .withParcelableArrayList(
                    "recordList",
                    recordVm.items as ArrayList<RCOcrRecordBean>
                )
                .withBoolean("isIdFolder", false)
                .withBoolean("dialog", true)
                .navigation(betterActivity)
        } else if (view == mDataBinding.sortButton) {
            SensorsEventTracker.trackClickDefaults(
                activityName = "翻译历史",
                buttonName = "排序"
            )
            FileSortDialog { sort ->
                sortOrder = sort
                loadRecords()
            }.show(
                childFragmentManager, "show_sort"
            )
        } else if (view == mDataBinding.ocrTypeButton) {
            // The popup is given the current tags and the current type to build its list.
            ocrTypePop.refreshList(mDataBinding.llMenu, ocrTypeVm.items, ocrType)
        }
    }

    companion object {
        const val UNUSED_FLAG = 0
    }
}
