/*
 * Shows the stored picture-translation records in a list and lets the user open one, open its
 * menu, or select and delete several of them. Records flow from PictureTransModel's list LiveData
 * through HistoryListObserver into RecordPictureAdapter. The activity and the adapter share
 * selection state: the selected records, the selected positions, and the edit-mode and all-checked
 * flags. The title's right-hand label text records whether the next tap means manage, select all
 * or cancel select all. setContentView and the view model must be ready before setupViews, which
 * must create the adapter before any handler or the observer touches it.
 */
package com.hd.trans.ui.activity

import common.dialog.callback.DeleteCallback
import app.module.core.callback.select.DeleteCallback as SelectionCallback
import app.ui.callback.HistoryListObserver
import app.ui.callback.RecordMenuClickListener
import app.view.debounce.ViewUtils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hd.trans.R
import com.hd.trans.databinding.ActivityPictureTransHistoryBinding
import com.hd.trans.framework.dialog.ConfirmDialog
import com.teldabex.tibetanlanguage.utils.RecordMenuDialog
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.ui.adapter.RecordPictureAdapter
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel
import com.hd.trans.utils.ToastUtils

/**
 * Selection mode is entered only through enterSelectionMode and left through exitSelectionMode,
 * and both keep the title bar, bottom bar and adapter flags in step.
 */
class PictureTransHistoryActivity : BaseActivity() {
    lateinit var mDataBinding: ActivityPictureTransHistoryBinding
    /**
     * Built on the first delete tap and reused for every later one, so its confirm handler always
     * reads the adapter's current selectedRecords.
     */
    var confirmDialog: ConfirmDialog? = null
    private lateinit var mDataModel: PictureTransModel

    /**
     * Created in initRecyclerView, which setupViews calls, so it must not be read before
     * setupViews has run.
     */
    lateinit var adapter: RecordPictureAdapter


    /**
     * Built on the first menu tap and then reused, with fileRecord and selectedPosition
     * overwritten before each show.
     */
    private val recordMenuDialog: RecordMenuDialog by lazy {
        val dialog = RecordMenuDialog()
        dialog.clickListener = RecordMenuClickListener(dialog, this)
        dialog
    }



    override fun getLayoutId(): Int {
        return R.layout.trans_activity_picture_trans_history
    }

    override fun initData(savedInstanceState: Bundle?) {
        TransInit.getTrackerListener().view("拍照翻译历史记录页面")
        // The binding is filled here from the same layout getLayoutId returns, and every view
        // access below goes through it.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.trans_activity_picture_trans_history)
        mDataModel = ViewModelProvider(this).get(PictureTransModel::class.java)
        setupViews()

        // The observer is registered after setupViews has already asked the model to load records,
        // so the adapter exists when the list arrives.
        mDataModel.listFileTranslateRecord.observe(this, HistoryListObserver(this))
    }


    /**
     * Called whenever the selection is partial. It resets the right label to select all and greys
     * the delete button when nothing is chosen. For example, 2 of 3 selected leaves the button
     * enabled and blue.
     */
    fun updateDeleteButton() {
        mDataBinding.layoutTitle.rightText.text = this@PictureTransHistoryActivity.resources.getString(R.string.select_all)
        //更新删除按钮状态
        if (adapter.selectedRecords.size == 0) {
            mDataBinding.tvDeleteItems.isEnabled = false
            mDataBinding.tvDeleteItems.setBackgroundResource(R.drawable.shape_corner_cccccc_16)

        } else {
            mDataBinding.tvDeleteItems.isEnabled = true
            mDataBinding.tvDeleteItems.setBackgroundResource(R.drawable.shape_corner_blue_16)
        }
    }

    /**
     * Both selection lists are cleared and editMode is set before notifyDataSetChanged, so every
     * row is redrawn in its unchecked edit state. The delete button also starts disabled.
     */
    fun enterSelectionMode() {
        mDataBinding.layoutTitle.leftText.text = this@PictureTransHistoryActivity.resources.getString(R.string.history_exit_manager)
        mDataBinding.layoutTitle.back.visibility = View.GONE
        mDataBinding.layoutTitle.leftText.visibility = View.VISIBLE
        mDataBinding.flBottom.visibility = View.VISIBLE
        mDataBinding.tvDeleteItems.isEnabled = false
        mDataBinding.layoutTitle.rightText.text = this@PictureTransHistoryActivity.resources.getString(R.string.select_all)
        mDataBinding.layoutTitle.rightText.setTextColor(resources.getColor(R.color.primary_color))
        adapter.selectedRecords.clear()
        adapter.selectedPositions.clear()
        adapter.editMode = true
        adapter.notifyDataSetChanged()
    }

    /**
     * The adapter is not refreshed here; callers either call notifyDataSetChanged first or reload
     * the records afterwards.
     */
    fun exitSelectionMode() {
        adapter.selectedRecords.clear()
        adapter.selectedPositions.clear()
        adapter.editMode = false
        adapter.allChecked = false
        mDataBinding.layoutTitle.back.visibility = View.VISIBLE
        mDataBinding.layoutTitle.leftText.visibility = View.GONE
        mDataBinding.flBottom.visibility = View.GONE
        mDataBinding.layoutTitle.rightText.text = this@PictureTransHistoryActivity.resources.getString(R.string.history_manager)
        mDataBinding.layoutTitle.rightText.setTextColor(resources.getColor(R.color.primary_text_black))
    }

    fun getDataModel(): PictureTransModel{
        return mDataModel
    }

    /**
     * Wires the title, cancel and delete controls, builds the list, then requests the records.
     */
    fun setupViews() {

        mDataBinding.layoutTitle.rightText.text = getString(R.string.history_manager)
        mDataBinding.layoutTitle.tilte.text = getString(R.string.photo_translate_history)
        ViewUtils.setTextStyle(mDataBinding.layoutTitle.rightText, true)

        mDataBinding.layoutTitle.back.setOnClickListener {
            finish()
        }

        // Outside edit mode this tap enters selection mode. Inside it, the branch is picked by
        // comparing the label's text with the select all and cancel select all strings, so those
        // labels must stay distinct.
        mDataBinding.layoutTitle.rightText.setOnClickListener {
            val text = mDataBinding.layoutTitle.rightText.text.toString()
            if (adapter.editMode) {
                if (text == this@PictureTransHistoryActivity.resources.getString(R.string.select_all)) {
                    // 全选
                    adapter.selectedRecords.clear()
                    adapter.selectedPositions.clear()
                    // Every loaded record is copied into selectedRecords while selectedPositions
                    // stays empty, and allChecked marks the whole list as checked.
                    adapter.selectedRecords.addAll(adapter.data)
                    adapter.allChecked = true
                    adapter.notifyDataSetChanged()
                    setCancelSelectAllText()

                } else if (text == this@PictureTransHistoryActivity.resources.getString(R.string.cancel_select_all)) {
                    // 取消全选
                    adapter.selectedRecords.clear()
                    adapter.selectedPositions.clear()
                    adapter.allChecked = false
                    adapter.notifyDataSetChanged()
                    // Resets the label to select all and disables the delete button, since the
                    // selection is now empty.
                    updateDeleteButton()
                }
            } else {
                enterSelectionMode()
            }
        }

        //取消选择
        mDataBinding.layoutTitle.leftText.setOnClickListener {
            // Clears the selection and redraws the rows first, because exitSelectionMode itself
            // does not refresh the adapter.
            adapter.selectedRecords.clear()
            adapter.selectedPositions.clear()
            adapter.allChecked = false
            adapter.notifyDataSetChanged()
            exitSelectionMode()
        }

        mDataBinding.tvDeleteItems.setOnClickListener {
            // With no records loaded, a toast is shown instead of the confirmation dialog.
            if (adapter.data.size == 0) {
                ToastUtils.showNormal("没有任何收藏记录")
                return@setOnClickListener
            }
            if (confirmDialog == null) {
                confirmDialog = ConfirmDialog.builder()
                    .setContent(resources.getString(R.string.confirm_tip))
                    .rightTxtColor(TransInit.getPrimaryColor())
                    .setRightListenner(object : ConfirmDialog.OnComfrimDialogListenner {
                        override fun OnComfrim(dialog: Dialog?) {
                            // 获取选中的记录
                            val recordsToDelete = adapter.selectedRecords
                            // The same selectedRecords list the adapter holds is passed to the
                            // model.
                            mDataModel.deleteFileTranslateRecords(recordsToDelete, object : DeleteCallback{
                                override fun onDelete() {
                                    ToastUtils.showNormal("已删除${getString(R.string.photo_translate_history)}")
                                    mDataBinding.tvDeleteItems.isEnabled = false
                                    mDataBinding.tvDeleteItems.setBackgroundResource(R.drawable.shape_corner_cccccc_16)
                                    // After the delete, the selection and the delete button are
                                    // reset, selection mode is left and the list is reloaded from
                                    // the model.
                                    adapter.selectedRecords.clear()
                                    exitSelectionMode()
                                    getDataModel().getFileTranslateRecord()
                                }

                            })

                        }
                    })
                    .build()
            }
            // The same tag is used each time this dialog is shown.
            confirmDialog?.show(supportFragmentManager, "PictureTransHistoryActivity")

        }

        initRecyclerView()
        getDataModel().getFileTranslateRecord()
    }

    /**
     * Used when every record is selected: it enables the delete button and switches the label so
     * the next tap cancels select all.
     */
    fun setCancelSelectAllText() {
        mDataBinding.tvDeleteItems.isEnabled = true
        mDataBinding.tvDeleteItems.setBackgroundResource(R.drawable.shape_corner_blue_16)
        mDataBinding.layoutTitle.rightText.text =
            this@PictureTransHistoryActivity.resources.getString(R.string.cancel_select_all)
    }

    fun initRecyclerView() {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Starts with no data; records arrive later through the observer.
        adapter = RecordPictureAdapter(null)
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        mDataBinding.recyclerView.adapter = adapter

        adapter.setEmptyView(R.layout.layout_empty)

        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                baseAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Kept as its own value so the menu dialog below gets the tapped row's index.
                val actionPosition = position
                when (view.id) {
                    R.id.rl_item -> {
                        if (adapter.editMode) {
                            // In edit mode, a tap on the row clicks the row's check box, so
                            // checking happens only through the check box's own click handling.
                            view.findViewById<View>(R.id.check_box)!!.performClick()
                        } else {

                            // Outside edit mode the row opens its result screen, identified by the
                            // record's createTime and given the listener stored by open.
                            PictureTransResultActivity.open(
                                this@PictureTransHistoryActivity, null,
                                adapter.data[position].createTime,
                                limitListener
                            )

                        }
                    }

                    R.id.iv_point -> {//菜单
                        recordMenuDialog.apply { fileRecord = adapter.data[position]; selectedPosition = actionPosition }
                            .show(
                                supportFragmentManager,
                                "SelectLanguageDialog"
                            )
                    }


                }
            }

        })

        adapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                // A long press on a row enters selection mode only once and remembers the pressed
                // row in pendingPosition.
                if (!adapter.editMode) {
                    enterSelectionMode()
                    adapter.pendingPosition = position
                }
                // Returns false, so the long press is reported as not consumed.
                return false
            }
        })

        // Called by the adapter when the selection changes. Equal sizes, for example 3 of 3
        // records, switch to cancel select all; 2 of 3 goes through updateDeleteButton.
        adapter.selectionListener = object : SelectionCallback {
            override fun onSelectionChanged() {
                //全部选中时切换为取消全选，否则更新删除按钮
                if (adapter.data.size == adapter.selectedRecords.size) {
                    setCancelSelectAllText()
                } else {
                    updateDeleteButton()
                }
            }

        }

    }



    companion object {

        /**
         * Static, so it is set before the activity starts and is still there when a row opens a
         * result screen; each open call replaces it.
         */
        @JvmStatic
        var limitListener: Limit4UseListenner? = null

        @JvmStatic
        fun open(context: Context, limitListener: Limit4UseListenner?) {
            // Stored first so the listener is in place before the new activity can use it.
            this.limitListener = limitListener
            context.startActivity(Intent(context, PictureTransHistoryActivity::class.java))

        }
    }
}
