/*
 * Lists translation records, showing the original and translated text, each with its own play
 * view. In edit mode the play views are hidden and a checkbox appears on each row. Selection is
 * kept in two lists: selectedRecords holds the records and indexes holds the row positions as
 * strings. The checkbox listener, selectAll, clearSelection and setEditable all change these
 * lists. Play clicks go to playCallback, with true for the original text and false for the
 * translation.
 */
package app.translate.ui

import android.view.View
import android.view.View.OnClickListener
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RelativeLayout
import callback.ActionCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.hd.trans.db.bean.TranslateRecord
import app.ocr.util.setVisible
import com.teldabex.tibetanlanguage.R

class TranslateRecordAdapter(layoutResId: Int, data: MutableList<TranslateRecord?>?) :
    BaseQuickAdapter<TranslateRecord?, BaseViewHolder>(layoutResId, data) {
    @JvmField var playCallback: PlayClickListener? = null

    /**
     * Outside edit mode, 0 shows both play views and any other value hides them.
     */
    @JvmField var playMode: Int = 0
    @JvmField var selectedStyle: Boolean = false
    @JvmField var isEditable: Boolean = false
    @JvmField var selectAll: Boolean = false
    @JvmField var selectCallback: ActionCallback? = null
    /**
     * -1 means no pending selection. Setting a row position here checks that row and adds it to
     * the selection the next time it is bound.
     */
    @JvmField var selectIndex = -1

    @JvmField var selectedRecords: MutableList<TranslateRecord> = ArrayList()
    @JvmField var indexes: MutableList<String> = ArrayList()

    override fun convert(helper: BaseViewHolder, item: TranslateRecord?) {
        if (item == null) {
            return
        }
        // The header count is taken off, so with one header a layoutPosition of 3 gives position
        // 2.
        val position = helper.layoutPosition - headerLayoutCount
        val idCopy = R.id.tv_content_orig
        helper.setText(idCopy, item.contentOrig)
        val idShare = R.id.tv_content_translate
        helper.setText(idShare, (item.contentTranslate))

        val play1: VoicePlayView = helper.getView(R.id.vpv_orig)

        val play2: VoicePlayView = helper.getView(R.id.vpv_translate)

        val selected: CheckBox = helper.getView(R.id.checkbox)
        val layout: RelativeLayout = helper.getView(R.id.rl_record_item)


        play2.setOnClickListener(VoicePlayClickListener2(view = play2, record = item))
        play1.setOnClickListener(VoicePlayClickListener(view = play1, item))

        if (selectedStyle) {
            layout.background = context.getDrawable(R.drawable.shape_rect_f4f6f8_15)
        } else {
            layout.background = context.getDrawable(R.drawable.shape_rect_ffffff_15)
        }

        if (isEditable) {
            setVisible(play1, false)
            setVisible(play2, false)

            setVisible(selected, true)
            selected.setEnabled(true)
            // The listener is removed first so the setChecked calls below do not trigger
            // RecordCheckedListener and change the selection lists.
            selected.setOnCheckedChangeListener(null)
            // A pending selection for this position is applied once, then cleared
            if (selectIndex == position) {
                selectedRecords.add(item)
                indexes.add(selectIndex.toString())
                selectIndex = -1
                selected.setChecked(true)
                if (selectCallback != null) {
                    selectCallback!!.execute()
                }
            } else if (indexes.size > 0 && indexes.contains(position.toString())) {
                selected.setChecked(true)
            } else {
                // After setEditable or clearSelection, selectAll is false, so rows not in indexes
                // show unchecked.
                selected.setChecked(selectAll && selectedRecords.contains(item))
            }

            // A new listener is attached with this bind's position, replacing the one from the
            // row's earlier binding.
            selected.setOnCheckedChangeListener(RecordCheckedListener(record = item, position))
        } else {
            if (playMode == 0) {
                setVisible(play1, true)
                setVisible(play2, true)
            } else {
                setVisible(play1, false)
                setVisible(play2, false)
            }
            setVisible(selected, false)
            selected.setEnabled(false)
        }
    }

    private inner class RecordCheckedListener(private val record: TranslateRecord?,
                                              private val position: Int) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (isChecked) {
                // The contains checks stop duplicates. The record is not null here because convert
                // returns early for null items.
                if (!selectedRecords.contains(record)) selectedRecords.add(record!!)
                if (!indexes.contains(position.toString())) indexes.add(position.toString())
            } else {
                selectedRecords.remove(record)
                indexes.remove(position.toString())
            }

        }
    }


    /**
     * Both selection lists are cleared, but nothing is redrawn, so the caller must refresh the
     * rows.
     */
    fun setEditable(editable: Boolean) {
        selectedRecords.clear()
        indexes.clear()
        selectAll = false
        isEditable = editable
    }

    fun selectAll(selectCallback: ActionCallback) {
        selectedRecords.clear()
        indexes.clear()

        val list: MutableList<TranslateRecord?> = data
        // Null records are skipped, and indexes stays empty, so rows show as checked through the
        // selectAll branch of convert.
        selectedRecords.addAll(list.filterNotNull().toCollection(ArrayList()))

        selectAll = true
        notifyDataSetChanged()
        selectCallback.execute()
    }

    /**
     * Once the rows are rebound, all checkboxes show unchecked, and then the callback runs.
     */
    fun clearSelection(selectCallback: ActionCallback) {
        selectedRecords.clear()
        indexes.clear()
        selectAll = false
        notifyDataSetChanged()
        selectCallback.execute()
    }

    interface PlayClickListener {
        fun onPlay(view: VoicePlayView, record: TranslateRecord?, single: Boolean)
    }

    inner class VoicePlayClickListener(
        private val view: VoicePlayView,
        val record: TranslateRecord?
    ) : OnClickListener {


        override fun onClick(v: View?) {
            if (playCallback != null) {
                playCallback!!.onPlay(view, record, true)
            }
        }
    }

    inner class VoicePlayClickListener2(
        private val view: VoicePlayView,
        val record: TranslateRecord?
    ) : OnClickListener {


        override fun onClick(v: View?) {
            if (playCallback != null) {
                playCallback!!.onPlay(view, record, false)
            }
        }
    }
}
