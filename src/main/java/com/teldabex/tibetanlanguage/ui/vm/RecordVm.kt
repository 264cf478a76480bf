/*
 * Adapts a list of OCR records into rows, choosing a view holder from each record's type and from
 * the handler mode, and turns row actions into dialogs, popups and view-model calls. Data comes in
 * through setData, which first clears the selection, or through insertRecord. After data changes,
 * onDataChanged recounts file rows and reports a count through onCountChanged. Selection lives in
 * one selectedRecords list that is shared with the file holders. toggleSelection and
 * selectAllFiles change that list and then refresh rows; in multi-select mode the whole list is
 * redrawn.
 */
package com.teldabex.tibetanlanguage.ui.vm

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import app.function.manage.ChildCountHolder
import app.function.manage.FolderEmptyHolder
import app.function.manage.ItemClickListener
import app.function.manage.OcrRecordHolder
import app.function.manage.RecordItemHolder
import app.function.manage.SmallRecordEmptyHolder
import app.function.manage.HomeRecordEmptyHolder
import app.ui.adapter.BaseListAdapter
import app.ui.adapter.callback.ListCallback
import app.ui.adapter.model.MediaItemModel
import app.ui.adapter.holder.ItemViewHolder
import app.binding.FileActionBinding
import app.ui.main.function.manage.FileVh
import app.ui.binding.HomeActionBinding
import app.ui.callback3.OcrRecordActionListener
import app.ui.dialog.ConfirmDialog2
import app.ui.dialog.CreateFolderDialog
import app.ui.dialog.HomeActionDialog
import app.ui.dialog.FileActionPopup
import app.ocr.util.setVisible
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.fenvalix.adapter.BaseViewHolder

class RecordVm(
    var activity: AppCompatActivity,
    private val viewModel: RecordViewModel,
    private val handlerType: HandlerType = HandlerType.SHOW,
    private val multiSelect: Boolean = false,
    private val onCountChanged: ((count:Int)->Unit)? = null) : BaseListAdapter<RCOcrRecordBean>(), ListCallback, OcrRecordActionListener {

    /**
     * Folder row holder that reads the adapter's multiSelect flag and selectedRecords to decide
     * whether the row can be tapped.
     */
    class FolderHolder(
        parent: ViewGroup,
        private val recordVm: RecordVm,
        handlerType: HandlerType
    ) : OcrRecordHolder(parent, recordVm,handlerType) {
        /**
         * The mode-based overlay step runs first; in multi-select mode the pass at the end runs
         * after it and decides the final overlay and enabled state.
         */
        override fun bind(data: RCOcrRecordBean, position: Int, type: Int) {
            val record = data as RCOcrRecordBean

            val imageIcon: ImageView = this.itemView.findViewById<ImageView>(R.id.iv_image)!!
            val tvFileCount: TextView =  this.itemView.findViewById<TextView>( R.id.tv_count)!!
            val tvFileName: TextView =   this.itemView.findViewById<TextView>(R.id.tv_name)!!
            val tvFileDate: TextView =   this.itemView.findViewById<TextView>(R.id.tv_time)!!
            val isNewStatusView: AppCompatImageView =   this.itemView.findViewById<AppCompatImageView>(R.id.tv_new)!!
            // 更多按钮
            val moreButton: ImageView =  this.itemView.findViewById<AppCompatImageView>(R.id.btn_menu)!!
            val checkButton: AppCompatImageView =    this.itemView.findViewById<AppCompatImageView>(R.id.btn_check)!!
            val statusOverlay: View =   this.itemView.findViewById<View>(R.id.view_alpha)!!
            val statusTextView: TextView =   this.itemView.findViewById<TextView>(R.id.tv_des)!!
            var containerView: View =    this.itemView.rootView

            imageIcon.setImageResource(R.mipmap.icon_ai_translate)
            // The count text is childSize followed by a fixed suffix, so a childSize of 3 shows
            // "3" and then the suffix.
            tvFileCount.text = record.childSize.toString() + "个文档"
            tvFileDate.text = LocalHelper.formatDateTime(record.createTime)
            tvFileName.text = record.recordName

            setVisible(isNewStatusView, !record.isRead)

            moreButton.setOnClickListener(
                ItemClickListener(
                    this,
                    record,
                    position
                )
            )
            setVisible(moreButton, handlerType == HandlerType.SHOW)
            setVisible(checkButton, false)
            // Ordinal 1 shows the overlay and disables the row, while ordinals 0 and 2 hide it and
            // enable the row. Any other ordinal leaves whatever state the recycled view already
            // had.
            when(handlerType.ordinal){
                0->{
                    setVisible(statusOverlay, false)
                    containerView.isEnabled = true
                }
                1->{
                    setVisible(statusOverlay, true)
                    containerView.isEnabled = false
                }
                2->{
                    setVisible(statusOverlay, false)
                    containerView.isEnabled = true
                }
            }

            setVisible(statusTextView, false)
            //禁用遮罩
            val targetStatusView: View = this.itemView.findViewById<View>(R.id.view_alpha)!!
            containerView = itemView.rootView
            // A folder is disabled as soon as anything is selected, or when it has no children.
            // For example, with nothing selected and childSize 2 the row is enabled, which
            // overrides the ordinal step above.
            if (recordVm.multiSelect) {
                if (recordVm.selectedRecords.isNotEmpty() || record.childSize == 0) {
                    //禁用
                    setVisible(targetStatusView,true)
                    containerView.isEnabled = false
                } else{
                    setVisible(targetStatusView,false)
                    containerView.isEnabled = true
                }
            }
        }
    }

    /**
     * Called when viewModel.delete finishes in onItemClick, not when the row is removed from the
     * list.
     */
    var afterDeleteCallback: (() -> Unit)? = null
    /**
     * The same list instance is passed to RecordItemHolder and FileVh, so selections made there
     * and here are one shared state.
     */
    val selectedRecords = ArrayList<RCOcrRecordBean>()

    private val folderMenu by lazy {
        HomeActionDialog(activity, this)
    }
    /**
     * The tracking event is sent only when the popup is first created, because a lazy initializer
     * runs once; later menu opens send nothing.
     */
    private val fileMenu by lazy {
        //上报文件快捷操作事件
        SensorsEventTracker.instance.appClick(
            PageName = "文档页",
            ElementName = "文件快捷操作",
            ElementContent = "文件快捷操作"
        )
        FileActionPopup(activity, this)
    }
    /**
     * Number of FILE records, recomputed in onDataChanged; selectAllFiles compares the selection
     * size against it.
     */
    var fileCount = 0
    /**
     * Read only when a RecordItemHolder is created, so changing it later affects only holders made
     * after the change.
     */
    var pageLimit = 20
    var viewMode = 0

    /**
     * The guard keeps this instance from being listed twice in itemCallbacks.
     */
    init{
        register()
        if (itemCallbacks.contains(this) == false) {
            itemCallbacks.add(this)
        }
    }

    /**
     * FOLDER rows use FolderHolder. IDFOLDER rows use a child-count holder only in SHOW mode.
     * FILEUNSUCCESS rows use RecordItemHolder, and every other value, FILE included, uses FileVh.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewTypeIdx: Int
    ): BaseViewHolder<*> = when (viewTypeIdx) {
        RCRecordType.FOLDER.value -> {
            FolderHolder(parent, this,handlerType)
        }

        RCRecordType.IDFOLDER.value -> {
            if (handlerType == HandlerType.SHOW)
                ChildCountHolder(parent)
            else
                ItemViewHolder(parent)
        }

        RCRecordType.FILEUNSUCCESS.value -> {
            RecordItemHolder(parent, this, handlerType, selectedRecords, this, pageLimit)
        }

        else -> {
            FileVh(parent, this, handlerType, selectedRecords, this)
        }
    }


    /**
     * A missing item or a null record type gives 0, which then goes through the same when in
     * onCreateViewHolder as any other type value.
     */
    override fun getItemViewType(position: Int): Int {
        val record = getItem(position)
        return record?.recordType?.value ?: 0
    }


    override fun onItemLongClick(
        data: RCOcrRecordBean,
        position: Int
    ) {
        // Four OCR types open only for VIP users, and every other type opens directly. A non-VIP
        // user is sent to the cashier with a key derived from the record's OCR type.
        viewModel.shareFile(data) { file ->
            var canOpen = false
            if (data.ocrType == RCOcrType.FuzzyFaceRepair ||
                    data.ocrType == RCOcrType.PaintBlackAndWhitePhoto ||
                    data.ocrType == RCOcrType.OldPhotoRepair ||
                    data.ocrType == RCOcrType.PhotoZoomPro) {
                //权限检查，非会员不让打开
                val user = AppPreferences.user
                if (user.isVip) {
                    canOpen = true
                }
            } else {
                canOpen = true
            }

            if (canOpen) {
                AppContextHolder.openFile(activity, file)
            } else {
                RouterUtils.openVipCashier(
                    activity,
                    AppContextHolder.toKey(data.ocrType)
                )
            }
        }
    }

    /**
     * Works as a toggle. If the selection size differs from fileCount, the selection is replaced
     * with every FILE item; otherwise it is cleared. With fileCount 5, two selected rows become
     * five, and five become none. FILEUNSUCCESS rows are never included.
     */
    fun selectAllFiles() {
        val startSelectIndex = selectedRecords.size
        if (startSelectIndex != fileCount) {
            selectedRecords.clear()
            val ss = items.filter { data ->
                data.recordType == RCRecordType.FILE
            }
            selectedRecords.addAll(ss)
        } else {
            selectedRecords.clear()
        }
        notifyDataSetChanged()
    }

    override fun onDataChanged(dataSize: Int) {
        // Recomputed before the count is reported, so selectAllFiles sees the current number of
        // files.
        fileCount = items.count { data -> data.recordType == RCRecordType.FILE }
        // Ordinal 0 reports the data size, ordinal 1 reports how many records are selected, and
        // any other ordinal reports nothing.
        when(handlerType.ordinal) {
            0 -> {
                onCountChanged?.invoke(dataSize)
            }
            1->{
                onCountChanged?.invoke(selectedRecords.size)
            }
        }
    }

    override fun onDeleteClick(
        data: RCOcrRecordBean,
        position: Int
    ) {
        // Reading fileMenu here creates the popup on first use. The copy/move view is hidden for
        // ID-page records, and this is set before the popup is shown.
        setVisible((fileMenu.mDataBinding as FileActionBinding).viewCopyMove, data.isIdPageType.not())
        fileMenu.run {
            this.fileTranslateRecord = data
            this.position = position
            (this.mDataBinding as FileActionBinding).fileName.text = data.recordName
            show()
        }
    }

    override fun onShareClick(
        data: RCOcrRecordBean,
        position: Int
    ) {
        // Only the touched row is refreshed, and only when the dialog's completion lambda runs.
        CreateFolderDialog(activity, data, viewModel) {
            notifyItemChanged(position)
        }.focusInputDelayed()
    }

    override fun onFail(errorCode: Int, message: String?) {

    }

    override fun setData(newData: List<RCOcrRecordBean>) {
        // Cleared before the new list is applied, so no selected reference outlives the data it
        // came from.
        selectedRecords.clear()
        super.setData(newData)
    }

    override fun onTranslateClick(
        data: RCOcrRecordBean,
        position: Int
    ) {
        folderMenu.run {
            this.record = data
            this.position = position
            (this.mDataBinding as HomeActionBinding).title.text = data.recordName
            show()
        }
    }

    /**
     * Ordinal 0 uses the home empty view, ordinal 3 the small one, and every other ordinal the
     * folder one.
     */
    override fun createEmptyHolder(parent: ViewGroup): BaseViewHolder<MediaItemModel>? {
        return when (handlerType.ordinal) {
            0 -> HomeRecordEmptyHolder(parent, activity)
            3 -> SmallRecordEmptyHolder(parent, activity)
            else -> FolderEmptyHolder(parent)
        }
    }

    fun insertRecord(record:RCOcrRecordBean) {
        // A leading IDFOLDER row stays first, so the new record goes to index 1; otherwise, or on
        // an empty list, it goes to index 0. A list holding only an IDFOLDER gives 1, which equals
        // size and is still a valid insert index.
        var pos = items.firstOrNull()?.let {
            if (it.recordType == RCRecordType.IDFOLDER) 1 else 0
        } ?: 0
        if (pos < 0) {
            pos = 0
        }
        if (pos > items.size) {
            pos = items.size
        }
        // itemCount is compared before and after the add rather than items.size. If it is
        // unchanged, every row is marked changed. If it grew, rows before pos are marked changed
        // and the difference is inserted at pos; with 3 items and pos 0 that means changed(0,0)
        // and inserted(0,1).
        val oldCount = itemCount
        items.add(pos, record)
        val newCount = itemCount
        if (oldCount == newCount) {
            notifyItemRangeChanged(0, newCount)
        } else if (oldCount > newCount) {
            notifyItemRangeChanged(0, pos)
            notifyItemRangeRemoved(pos, oldCount - newCount)
        } else {
            notifyItemRangeChanged(0, pos)
            notifyItemRangeInserted(pos, newCount - oldCount)
        }
    }

    override fun onItemClick(
        data: RCOcrRecordBean,
        position: Int
    ) {
        val dialog = ConfirmDialog2(
            activity,
            contentRes = R.string.delete_record_confirm,
            confirmRes = R.string.delete,
             confirmTextColor = activity.resources.getColor(R.color.color_FF3254)
        )
        dialog.show()
        // The row is removed from the list straight away, without waiting for the view model's
        // delete to finish; only afterDeleteCallback waits for that.
        dialog.onConfirm = {
            viewModel.delete(data) {
                afterDeleteCallback?.invoke()
            }
            removeItem(data)
        }
    }
    var selectedRecordName: String? = null

    fun toggleSelection(
        data: RCOcrRecordBean,
        position: Int
    ) {

        // Whether a record is selected is decided by list contains, so equal beans count as the
        // same selection.
        if (selectedRecords.contains(data)) {
            selectedRecords.remove(data)
        } else {
            selectedRecords.add(data)
        }
        if (handlerType == HandlerType.MANAGER){
            onCountChanged?.invoke(selectedRecords.size)
        }
            // Multi-select redraws every row because each FolderHolder's enabled state depends on
            // whether anything is selected; otherwise only the tapped row is refreshed.
            if (multiSelect) {
                notifyDataSetChanged()
            } else {
                notifyItemChanged(position)
            }

    }
}
