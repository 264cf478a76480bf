/*
 * Shows the pages of one scan record as a two-column grid where the user can reorder, select,
 * delete, recognize, export to PDF, combine into a puzzle and share them. Data flows from the
 * activity-scoped recordViewModel's LiveData into imageVm, which feeds the FilterAdapter.
 * Selection changes come back through onSelectionChanged and the check-num listener to update the
 * header and the allSelected state. The batchMode LiveData switches the header and bottom bar
 * between browse and manage layouts. While recognition runs, dragging is off and most clicks only
 * show a loading toast; the record is saved on pause and back, and reloaded on resume.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapter.FilterAdapter
import app.ui.binding.CardLayoutBinding
import app.ui.dialog.ConfirmDialog2
import app.ui.dialog.ImageDragGuidePopup
import app.ui.dialog.CreateFolderDialog
import app.ocr.pageselect.ExportProgressDialog
import app.ui.callback3.HiltMultipleImageOcrFragment
import app.ui.callback3.OcrDragListener
import app.ui.callback3.GuidePopupRunnable
import app.ocr.viewmodel.AppContextHolder.ocrTypeTitle
import app.settings.AppPreferences
import app.util.GridSpacingDecoration
import app.util.SensorsEventTracker
import app.util.SwipeDragCallback
import app.util.TextLabels
import app.ocr.util.setViewVisible
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.OcrFirstGuideDialog
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import javax.inject.Inject
import com.teldabex.tibetanlanguage.router.Router
import androidx.recyclerview.widget.ItemTouchHelper

class MultipleImageOcrFragment : HiltMultipleImageOcrFragment<CardLayoutBinding>() {
    /**
     * Reset to false at the start of every recognize click.
     */
    var isRecognizing = false
    var recordBean: RCOcrRecordBean? = null
    var lastTimestamp = 0L

    @Inject
    lateinit var toast: QuickToast

    private val mFirstGuideDialog by lazy { OcrFirstGuideDialog(betterActivity) }
    val imageVm by lazy { MultipleImageVm() }
    private val mExportProgressPop by lazy { ExportProgressDialog(betterActivity) }
    private val deleteDialog by lazy {
        ConfirmDialog2(
            betterActivity, R.string.delete, R.string.title_confirm_delete_result,
            R.string.cancel, confirmTextColor = getColorRes(R.color.colorPrimary)
        )
    }
    /**
     * Held as a Lazy value rather than a delegated property, so it exposes isInitialized() as well
     * as value.
     */
    val guidePopupLazy = lazy { ImageDragGuidePopup(betterActivity) }
    /**
     * Scoped to the activity, so every fragment of the same activity shares this instance and its
     * LiveData.
     */
    val recordViewModel by activityViewModels<ViewModule>()
    val batchMode = MutableLiveData<Boolean>()
    private val allSelected = MutableLiveData<Boolean>()

    /**
     * In batch mode the title shows the count, e.g. num 3 formats "3" into select_office. The
     * bottom bar dims to 0.3 when nothing is selected, and the toggle reads "deselect all" once
     * num equals the selectable count. Outside batch mode the record name comes back. Every call
     * ends by recomputing allSelected.
     */
    private val onCheckNumChange: (Int) -> Unit = { num ->
        if (batchMode.value == true) {
            mDataBinding.recordNameText.text = String.format(getString(R.string.select_office), num.toString())
            mDataBinding.rootLayout.alpha = if (num <= 0) 0.3f else 1f
            mDataBinding.subtitleText.isSelected = num == imageVm.selectableItems().size

            if (mDataBinding.subtitleText.isSelected) {
                mDataBinding.subtitleText.setText(R.string.deselect_all)
            } else {
                mDataBinding.subtitleText.setText(R.string.select_all)
            }
        } else {
            mDataBinding.recordNameText.text = recordBean!!.recordName
            mDataBinding.rootLayout.alpha = 1f
        }
        updateAllSelectedState()
    }

    override fun parseArguments(args: Bundle) {
        // A missing "record" argument falls back to an empty bean, so recordBean is non-null from
        // here on, which the many recordBean!! calls rely on.
        recordBean = args.getParcelable<RCOcrRecordBean>("record") ?: RCOcrRecordBean()
        args.getBoolean("backToHome", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting delays the guide popup until the root view has been attached and laid out.
        mDataBinding.root.post(GuidePopupRunnable(this))
    }

    override fun initView(dataBinding: CardLayoutBinding) {
        dataBinding.apply {
            setClick(this@MultipleImageOcrFragment)
            rlLongPressTip.setViewVisible(AppPreferences.showOcrGuide)
            recyclerView.layoutManager = GridLayoutManager(betterActivity, 2)
            val adapter = FilterAdapter(imageVm)
            recyclerView.adapter = adapter
            imageVm.adapter = adapter
            imageVm.onSelectionChanged = onCheckNumChange
            // A new OcrItemClickListener is built for each click and called at once with the item,
            // its data position and its adapter position.
            imageVm.setOnItemClick { data, dataPosition, position -> OcrItemClickListener(this@MultipleImageOcrFragment)(data, dataPosition, position) }
            val cb = SwipeDragCallback(imageVm)
            cb.clearListener = imageVm
            // Item drag is switched off while OCR is loading (see the runningLiveData observer), so
            // the order cannot change mid-recognition.
            val itemTouchHelper = ItemTouchHelper(cb)
            itemTouchHelper.attachToRecyclerView(recyclerView)
            // The separator layout is hidden again on every refresh from imageVm.
            imageVm.onRefresh = ::updateViewState
            // The drop target gets the ItemTouchHelper so it can work with the drag that helper
            // started.
            imageVm.dropTarget = OcrDragListener(this@MultipleImageOcrFragment, dataBinding, itemTouchHelper)
            // The count passed here is ignored; only the allSelected state is recomputed.
            imageVm.setOnCheckNumChange(::updateBatchMode)
            val dividerColor = getColorRes(R.color.defaultPageBackground)
            val dividerSize = resources.getDimensionPixelOffset(R.dimen.dp_12)
            // 12dp gaps on both axes, painted in the page background colour and drawn above the
            // first row too, so the grid blends into the page.
            recyclerView.addItemDecoration(GridSpacingDecoration(imageVm, dividerSize, dividerSize).apply {
                setDividerColor(dividerColor)
                drawFirstRow = true
            })
            recyclerView.setBackgroundColor(dividerColor)

            observeInViewLifecycle(recordViewModel.ocrResultLiveData) {
                imageVm.updateResult(it)
            }
            observeInViewLifecycle(allSelected) {
                recognizeText.isSelected = it
            }
            observeInViewLifecycle(recordViewModel.runningLiveData) {
                cb.dragEnabled = !it
            }
            // recordResultLiveData has two observers, this handler and the one below, and both
            // receive each emission.
            observeInViewLifecycle(recordViewModel.recordResultLiveData, InitViewResultHandler(this@MultipleImageOcrFragment))
            observeInViewLifecycle(recordViewModel.progressLiveData) {
                mExportProgressPop.updateProgress(it)
            }
            observeInViewLifecycle(recordViewModel.recordResultLiveData) { OcrResultListAction(this@MultipleImageOcrFragment)(it.ocrResult) }
            // A fresh record replaces recordBean and reloads the grid from its pages.
            observeInViewLifecycle(recordViewModel.recordData) {
                recordBean = it
                imageVm.setData(it.ocrResult)
            }

            // 编辑状态
            observeInViewLifecycle(batchMode) {
                // Entering manage mode hides the text layout and the add button (separatorView),
                // shows the delete button (rightDivider) and preselects the first item.
                textLayout.setViewVisible(!it)
                separatorView.setViewVisible(!it)
                rightDivider.setViewVisible(it)
                closeButton.text =
                    getString(if (it) R.string.done_upper_case else R.string.manage_upper_case)
                imageVm.setBatchMode(it)
                if (it) {
                    imageVm.selectItemAt(0)
                } else {
                    iconImage.setViewVisible(AppPreferences.showOcrGuide)
                }
            }
            // The initial false runs the observer once, so the screen starts in the browse layout.
            batchMode.value = false
        }
    }

    /**
     * 更新View的显示状态
     */
    private fun updateViewState() {
        mDataBinding.separatorLayout.isVisible = false
    }

    /**
     * Only ids travel to the result page. index picks the page to open first, and backToHome is
     * fixed to false.
     */
    fun openResultList(ids: List<RCOcrResultBean>, index: Int = DEFAULT_INDEX, readFromLocal: Boolean = false) {
        val idList = ids.mapTo(ArrayList()) { it.id }
        RouterUtils.openOcrResult(betterActivity, recordBean!!, index, idList,
            readFromLocal, backToHome = false)
    }

    /**
     * Action 2 opens the puzzle screen with the pages' display images; action 3 shares. Any other
     * action, or an empty result list, does nothing.
     */
    private fun handleSelectedResults(ocrType: RCOcrType, action: Int) {
        imageVm.resultList().takeIf { it.isNotEmpty() }?.let { list ->
            when (action) {
                2 -> {
                    val imageList = list.mapTo(ArrayList<String>()) { it.displayImage }
                    Router.build("/app/puzzle").withStringArrayList("imageList", imageList)
                        .withSerializable("ocrType", ocrType).navigation(betterActivity)
                }
                3 -> {
                    // The share screen gets index 2 for a single page and 3 for several.
                    if (list.size == 1) {
                        shareResults(2, list)
                    } else {
                        shareResults(3, list)
                    }
                }
            }
        }
    }

    private fun shareResults(index: Int, ids: List<RCOcrResultBean>) {
        TextLabels.label4 = "扫描结果"
        SensorsEventTracker.trackClickDefaults("扫描结果", eventName = "分享", shareType = "分享")
        val idList = ids.mapTo(ArrayList()) { it.id }
        // The record travels in its lite form together with the page ids.
        Router.build("/app/share").withParcelable("paramOne", recordBean!!.asLite())
            .withInt("paramTwo", index).withStringArrayList("listIds", idList).navigation(betterActivity)
    }

    /**
     * Branch order matters: back and title are handled even while recognition runs, but the
     * running check below makes every later branch show only a loading toast.
     */
    override fun onViewClick(view: View) {
        if (view === mDataBinding.ivBack) {
            SensorsEventTracker.trackClickDefaults("扫描结果", eventName = "返回")
            onBackPressed()
        } else if (view === mDataBinding.title) {
            // Tapping the title while recognition runs asks first. Confirming cancels OCR, resets
            // the select-all toggle and leaves batch mode.
            if (recordViewModel.runningLiveData.value == true) {
                val confirmDialog = ConfirmDialog2(
                    betterActivity, R.string.stop_identifying_image,
                    R.string.hint_stop_identifying_image, R.string.multiocr_stop
                )
                confirmDialog.show()
                confirmDialog.onConfirm = {
                    recordViewModel.cancelOcr()
                    mDataBinding.subtitleText.isSelected = false
                    mDataBinding.subtitleText.setText(R.string.select_all)
                    batchMode.value = false
                }
            } else {
                mDataBinding.subtitleText.isSelected = false
                mDataBinding.subtitleText.setText(R.string.select_all)
                batchMode.value = false
            }
        } else if (recordViewModel.runningLiveData.value == true) {
            toast.show(R.string.loading)
        } else if (view === mDataBinding.closeButton) {
            SensorsEventTracker.trackClickDefaults("扫描结果", eventName = "批量管理")
            // A null batchMode counts as false, so the first tap turns manage mode on.
            val mode = batchMode.value ?: false
            batchMode.value = !mode
        } else if (view === mDataBinding.subtitleText) {
            val newValue = !mDataBinding.subtitleText.isSelected
            mDataBinding.subtitleText.isSelected = newValue
            if (mDataBinding.subtitleText.isSelected) {
                mDataBinding.subtitleText.setText(R.string.deselect_all)
            } else {
                mDataBinding.subtitleText.setText(R.string.select_all)
            }
            val vm = imageVm
            val newValue2 = mDataBinding.subtitleText.isSelected
            // Select-all rebuilds the selection from scratch (empty, or every item). It then
            // reports the count by hand so the header and allSelected follow.
            vm.selected.clear()
            if (newValue2) {
                vm.selected.addAll(vm.items)
            }
            vm.onSelectionChanged?.invoke(vm.selected.size)
            vm.updateSelectionState()
        } else if (view === mDataBinding.separatorView) {
            SensorsEventTracker.trackClickDefaults("扫描结果", eventName = "添加")
            val o2iType = recordBean!!.ocrType
            RouterUtils.toAddImage(betterActivity, o2iType)
        } else if (view === mDataBinding.rightDivider) {
            // onConfirm is reassigned on each tap, so it reads the selection as it is when the
            // user confirms. With no pages selected, confirming does nothing.
            deleteDialog.onConfirm = {
                SensorsEventTracker.trackClickDefaults("扫描结果", eventName = "删除")
                imageVm.resultList().takeIf { it.isNotEmpty() }?.let { deleteResultItems ->
                    recordViewModel.deleteResult(deleteResultItems, recordBean!!) {
                        // The grid is updated only in the view model's success callback, after the
                        // deletion is done, and then batch mode ends.
                        imageVm.removeResults(deleteResultItems)
                        batchMode.value = false
                    }
                }
            }
            deleteDialog.show()
        } else if (view === mDataBinding.recordNameText) {
            // Renaming works only outside batch mode, where the title shows the record name rather
            // than a count.
            if (batchMode.value != true) {
                SensorsEventTracker.trackClickDefaults("扫描结果", eventName = "重命名")
                CreateFolderDialog(betterActivity, recordBean!!, recordViewModel) {
                    mDataBinding.recordNameText.text = recordBean!!.recordName
                }.focusInputDelayed()
            }
        } else if (view === mDataBinding.recognizeButton) {
            // The analytics event name depends on whether the button currently reads "view
            // result".
            if (mDataBinding.recognizeText.text == resources.getString(R.string.multiocr_view_result)) {
                SensorsEventTracker.trackClickDefaults("扫描结果", eventName = "识别结果")
            } else {
                SensorsEventTracker.trackClickDefaults("扫描结果", eventName = "识别")
            }
            // Users who are not VIP are sent to the VIP page and nothing else happens.
            if (!AppPreferences.user.isVip) {
                val ocrType = recordBean!!.ocrType
                RouterUtils.toVipPage(betterActivity, ocrTypeTitle(ocrType) + "结果" + "-识别")
                return
            }
            isRecognizing = false
            imageVm.resultList().takeIf { it.isNotEmpty() }?.let { list ->
                val ocrList = list.filter { !it.isHaveOcr }
                // The current page order is saved first. Then, if every page already has OCR text,
                // the result list opens from local data. Otherwise only the pages still lacking
                // OCR are sent to batch recognition.
                recordViewModel.saveRecord(recordBean!!, imageVm.selectableItems()) {
                    if (allSelected.value == true) {
                        // In batch mode the selected pages are opened, otherwise all selectable
                        // pages.
                        val items = if (batchMode.value == true && imageVm.selected.size >= 0) {
                            imageVm.selected
                        } else {
                            imageVm.selectableItems()
                        }
                        openResultList(items, readFromLocal = true)
                    } else {
                        recordViewModel.batchOcr(ocrList, recordBean)
                    }
                }
            }
        } else if (view === mDataBinding.pdfButton) {
            SensorsEventTracker.trackClickDefaults("扫描结果", eventName = "PDF预览")
            // The same choice as for recognition: the selected pages in batch mode, otherwise all
            // selectable pages. Their ids are gathered before conversion for the preview.
            val deleteResultItems: ArrayList<RCOcrResultBean> = if (batchMode.value == true && imageVm.selected.size >= 0) {
                imageVm.selected
            } else {
                imageVm.selectableItems()
            }
            val infos = ArrayList<String>()
            deleteResultItems.forEach {
                infos.add(it.id)
            }
            // The preview opens only after image2Pdf reports back through its callback.
            recordViewModel.image2Pdf(recordBean!!, deleteResultItems) {
                RouterUtils.openPdfImagePreview(betterActivity, recordBean!!, false, infos)
            }
        } else if (view === mDataBinding.puzzleButton) {
            SensorsEventTracker.trackClickDefaults("扫描结果", eventName = "拼图")
            handleSelectedResults(recordBean!!.ocrType, 2)
        } else if (view === mDataBinding.shareButton) {
            SensorsEventTracker.trackClickDefaults("扫描结果", eventName = "分享", shareType = "分享")
            handleSelectedResults(recordBean!!.ocrType, 3)
        } else if (view === mDataBinding.iconImage) {
            // Dismissing the tip also clears the preference, so the long-press guide stays hidden
            // from then on.
            mDataBinding.rlLongPressTip.setViewVisible(false)
            AppPreferences.showOcrGuide = false
        }
    }

    override fun getLayoutId() = R.layout.card_layout

    /**
     * Back always saves and then routes home. During recognition a confirm dialog comes first, and
     * its confirm cancels OCR before saving. The event below is posted at once, even while that
     * dialog is still open, and true marks the press as handled.
     */
    override fun onBackPressed(): Boolean {
        if (recordViewModel.runningLiveData.value == true) {
            val confirmDialog = ConfirmDialog2(
                betterActivity, R.string.stop_identifying_image,
                R.string.hint_stop_identifying_image, R.string.multiocr_stop
            )
            confirmDialog.show()
            confirmDialog.onConfirm = {
                recordViewModel.cancelOcr()
                recordViewModel.saveRecord(recordBean!!, imageVm.selectableItems()) {
                    Router.build("/app/home").navigation(betterActivity)
                }
            }
        } else {
            recordViewModel.saveRecord(recordBean!!, imageVm.selectableItems()) {
                Router.build("/app/home").navigation(betterActivity)
            }
        }
        val observable: Observable<Any> = LiveEventBus.get("KEY_ADD_RECORD_OCR_TYPE")
        observable.post(RCEvent.AddRecordOcrType(recordBean!!.ocrType))
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recognition still running when the fragment dies is cancelled, and the guide is switched
        // off for later visits.
        if (recordViewModel.runningLiveData.value == true) {
            recordViewModel.cancelOcr()
        }
        AppPreferences.showOcrGuide = false
    }

    override fun onPause() {
        super.onPause()
        // Saves the current page order with no callback, so nothing follows the save.
        recordViewModel.saveRecord(recordBean!!, imageVm.selectableItems(), null)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the record; the result arrives through the recordData observer and refreshes the
        // grid.
        recordViewModel.getRecordById(recordBean!!.id, true)
    }

    /** New pages from the add flow join the record's pages; the record is then read again. */
    fun addResultBeans(results: List<RCOcrResultBean>) {
        // Existing pages keep their order and the new ones are appended, e.g. 3 existing + 2 new
        // saves 5 pages; the reload then runs in the save's callback.
        recordViewModel.saveRecord(recordBean!!, (imageVm.selectableItems() + results).toMutableList()) {
            recordViewModel.getRecordById(recordBean!!.id, true)
        }
    }

    private fun updateBatchMode(num: Int) {
        updateAllSelectedState()
    }

    /**
     * True when every page has OCR, e.g. 4 pages with 3 recognized gives false. An empty list
     * gives true, since 0 equals 0. The value drives recognizeText's selected state and the choice
     * the recognize button makes.
     */
    private fun updateAllSelectedState() {
        val ocrCount = imageVm.resultList().count { it.isHaveOcr }
        allSelected.value = imageVm.resultList().size == ocrCount
    }

    companion object {
        /**
         * Opens the result list on the first page.
         */
        const val DEFAULT_INDEX = 0
    }
}
