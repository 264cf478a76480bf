/*
 * Shows the picture-translation history: initData binds the layout, hands title-bar, item and
 * selection events to listener objects that receive this activity, asks the view model to load
 * file translation records, and observes the resulting list. The public helpers switch the title
 * bar and the bottom button between normal mode and a multi-select edit mode. showLoadingState
 * enters edit mode with an empty selection, updateDeleteButton and enableSelection adjust the
 * button while selecting, and clearRecords returns to normal mode. recordMenuDialog handles share,
 * delete and rename for a single record.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.view.debounce.ViewUtils.setTextStyle as setBold
import app.ocr.viewmodel.AppContextHolder
import app.translate.ui.FileRecordAdapter
import app.ui.binding.FrameRecyclerBinding
import app.ui.callback2.ClearHistoryClickListener
import app.ui.callback2.EditClickListener
import app.ui.callback2.HistoryCloseClickListener
import app.ui.callback2.HistoryItemChildClickListener
import app.ui.callback2.HistoryLongClickListener
import app.ui.callback2.PictureHistoryClickListener
import app.ui.callback2.PictureHistoryListObserver
import app.ui.callback2.PictureHistoryRemoveTask
import app.ui.callback2.SelectAllToggleListener
import app.util.OnRecordClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.dialog.RenameNewDialog
import com.teldabex.tibetanlanguage.utils.RecordMenuDialog
import com.teldabex.tibetanlanguage.utils.Worker
import com.teldabex.tibetanlanguage.utils.WorkerType
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel
import androidx.databinding.DataBindingUtil
import common.widget.anim.LanguageItemAnimator
import java.io.File

/**
 * 拍照翻译 - 藏语历史记录
 */
class PictureTransHistoryActivity : BaseActivity() {

    lateinit var mDataBinding: FrameRecyclerBinding
    lateinit var mDataModel: PictureTransModel
    /**
     * Reading this before initData assigns mDataModel throws UninitializedPropertyAccessException,
     * as with the other lateinit fields.
     */
    fun getDataModel(): PictureTransModel = mDataModel
    lateinit var adapter: FileRecordAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_picture_trans_history
    }
    @JvmField var confirmDialog: ConfirmDialog? = null


    companion object{
        @JvmField
        var limit4UseListener : Limit4UseListenner? = null
    }
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // finish() only schedules closing, so the rest of initData still runs and the restored
        // instance is fully set up before it goes away.
        if (savedInstanceState != null){
            finish()
        }
        TransInit.getTrackerListener().view("拍照翻译藏语历史记录页面")
        // The cast requires the generated binding for activity_picture_trans_history to be
        // FrameRecyclerBinding; any other type throws ClassCastException here.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_picture_trans_history) as FrameRecyclerBinding
        // Scoping the model to this activity keeps it across configuration changes.
        mDataModel = ViewModelProvider(this)[PictureTransModel::class.java]
        mDataBinding.layoutTitle.rightText.text = getString(R.string.string_3016)
        mDataBinding.layoutTitle.titleText.text = getString(R.string.string_743)
        setBold(mDataBinding.layoutTitle.rightText, true)
        mDataBinding.layoutTitle.backButton.setOnClickListener(HistoryCloseClickListener(this))
        mDataBinding.layoutTitle.rightText.setOnClickListener(EditClickListener(mDataBinding, this))
        mDataBinding.layoutTitle.clearButton.setOnClickListener(ClearHistoryClickListener(this))
        mDataBinding.emptyText.setOnClickListener(PictureHistoryClickListener(this, mDataBinding))
        mDataBinding.listView.layoutManager = LinearLayoutManager(this)
        mDataBinding.listView.itemAnimator = LanguageItemAnimator()
        // The adapter starts with no list; records arrive later through the observer registered at
        // the end of initData.
        adapter = FileRecordAdapter(null)
        adapter.animationEnable = true;
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        mDataBinding.listView.adapter = adapter
        adapter.setEmptyView(R.layout.item_empty)
        adapter.setOnItemChildClickListener(HistoryItemChildClickListener(this))
        adapter.setOnItemLongClickListener(HistoryLongClickListener(this))
        adapter.selectListener = SelectAllToggleListener(this)

        // Loading is started before the observer is attached; LiveData still delivers its latest
        // value to an observer that becomes active later, so a result is not lost.
        mDataModel.getFileTranslateRecord()

        mDataModel.getListFileTranslateRecord().observe(this, PictureHistoryListObserver(this))
    }



    /**
     * Built on first access and reused afterwards; inside the listener, it refers to this dialog.
     */
    val recordMenuDialog: RecordMenuDialog by lazy {
        RecordMenuDialog().also {
            it.clickListener=
                object : OnRecordClickListener {
                    override fun onRecordClick(
                        baseQuickAdapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int,
                        fileTranslateRecord: FileTranslateRecord?,
                        recordPosition: Int
                    ) {
                        // position indexes the menu's own adapter, whose items must be Worker
                        // objects, while recordPosition is the row in the history list.
                        val worker = baseQuickAdapter.data[position] as Worker
                        when (worker.type) {
                            WorkerType.share -> {
                                // The record's translateFilePath is passed to openFile along with
                                // the string_3280 text, and the menu is then closed.
                                val mounted = File(fileTranslateRecord?.translateFilePath)
                                AppContextHolder.openFile(it.requireActivity(), mounted.path, it.activity?.getString(
                                    R.string.string_3280))
                                it.dismiss()

                            }
                            WorkerType.delete -> {
                                // The remove task receives the activity and the history row index
                                // of the deleted record.
                                mDataModel.deleteFileTranslateRecord(
                                    fileTranslateRecord,
                                    PictureHistoryRemoveTask(this@PictureTransHistoryActivity, recordPosition))
                                it.dismiss()
                            }
                            // Unlike share and delete, this branch leaves the menu open while the
                            // rename dialog is shown.
                            WorkerType.rename -> {
                                val renameNewDialog= RenameNewDialog(fileTranslateRecord?.fileName)
                                // Inside this callback, it is the new name: it is written into the
                                // record, saved through DataBaseMgr, and only that row is redrawn.
                                renameNewDialog.onConfirmCallback = {
                                    fileTranslateRecord?.fileName = it
                                    DataBaseMgr.getInstance().updateFileTranslateRecord(fileTranslateRecord)
                                    adapter.notifyItemChanged(recordPosition)
                                }
                                renameNewDialog.show(supportFragmentManager,"Rename")

                            }
                            else -> {}
                        }
                    }
                }
        }
    }
    /**
     * Enters edit mode: the back button is hidden, the clear button is shown, and the previous
     * selection is emptied. The bottom button starts disabled because nothing is selected yet, and
     * notifyDataSetChanged redraws every row because editMode affects them all.
     */
    fun showLoadingState() {
        mDataBinding.layoutTitle.clearButton.text = resources.getString(R.string.string_5029)
        mDataBinding.layoutTitle.backButton.visibility = View.GONE
        mDataBinding.layoutTitle.clearButton.visibility = View.VISIBLE
        mDataBinding.frameContainer.visibility = View.VISIBLE
        mDataBinding.emptyText.isEnabled = false
        mDataBinding.layoutTitle.rightText.text = resources.getString(R.string.string_6924)
        mDataBinding.layoutTitle.rightText.setTextColor(resources.getColor(R.color.color_045faa))
        adapter.selectedRecords.clear()
        adapter.selectedPositions.clear()

        adapter.editMode = true
        adapter.notifyDataSetChanged()
    }

    /**
     * Keeps the bottom button in step with the selection count. With 0 selected records it is
     * disabled and uses the narrow delete background; with 1 or more it is enabled and uses the
     * normal background.
     */
    fun updateDeleteButton() {
        mDataBinding.layoutTitle.rightText.text = resources.getString(R.string.string_6924)
        if (adapter.selectedRecords.size == 0) {
            mDataBinding.emptyText.isEnabled = false
            mDataBinding.emptyText.setBackgroundResource(R.drawable.button_middle_narrow_delete)
        } else {
            mDataBinding.emptyText.isEnabled = true
            mDataBinding.emptyText.setBackgroundResource(R.drawable.button_middle_narrow)
        }
    }

    /**
     * Enables the bottom button whatever the selection count, and sets the title text to
     * string_3188.
     */
    fun enableSelection() {
        mDataBinding.emptyText.isEnabled = true
        mDataBinding.emptyText.setBackgroundResource(R.drawable.button_middle_narrow)
        mDataBinding.layoutTitle.rightText.text = resources.getString(R.string.string_3188)
    }

    /**
     * Reverses showLoadingState, restoring the back button, the string_3016 label and its green
     * color. No notify call is made here, so rows redraw without edit mode only when the adapter
     * is next notified.
     */
    fun clearRecords() {
        adapter.allChecked = false
        adapter.selectedRecords.clear()
        adapter.selectedPositions.clear()
        adapter.editMode = false

        mDataBinding.layoutTitle.backButton.visibility = View.VISIBLE
        mDataBinding.layoutTitle.clearButton.visibility = View.GONE
        mDataBinding.frameContainer.visibility = View.GONE
        mDataBinding.layoutTitle.rightText.text = resources.getString(R.string.string_3016)
        mDataBinding.layoutTitle.rightText.setTextColor(resources.getColor(R.color.color_77be45))
    }


}
