/*
 * Binds one OCR record row: a cover chosen from the record's OCR type or its own cover, its name
 * with the search term highlighted when recordVm is in view mode 2, an unread marker and a
 * progress value fixed at construction. handlerType decides whether the more button gets a click
 * handler, whether the checkbox mirrors the shared mCheckList, and whether an overlay disables the
 * row.
 */
package app.function.manage

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import app.ocr.util.setOnSingleClick
import app.ocr.util.setVisible
import app.ui.callback3.OcrRecordActionListener
import app.util.ImageLoader

import app.ui.adapter.holder.RecyclerItemHolder

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.ui.vm.FileUnSuccessVhOnBindData1
import com.teldabex.tibetanlanguage.ui.vm.HandlerType
import com.teldabex.tibetanlanguage.ui.vm.RecordVm

class RecordItemHolder(
    parent: ViewGroup,
    var listener: OcrRecordActionListener?,
    private val handlerType: HandlerType,
    private val mCheckList: ArrayList<RCOcrRecordBean>,
    private val recordVm: RecordVm?,
    progress: Int
) : RecyclerItemHolder<Any, View>(R.layout.vm_home_record_nosuccess, parent) {
    /**
     * Copied from the constructor in init, so every record bound through this holder shows the
     * same progress until a new holder is made.
     */
    private val progress: Int
    override fun bind(data: Any, pos: Int, viewType: Int) {
        val recordBean = data as RCOcrRecordBean
        val ivImage = itemView.findViewById<ImageView>(R.id.iv_image)!!
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)!!
        val pbProgress = itemView.findViewById<ProgressBar>(R.id.tv_progress)!!
        val tvProgress = itemView.findViewById<TextView>(R.id.tv_progress_count)!!
        val ivNew = itemView.findViewById<AppCompatImageView>(R.id.tv_new)!!
        val ivMore = itemView.findViewById<AppCompatImageView>(R.id.btn_menu)!!
        val ivCheckBox = itemView.findViewById<AppCompatImageView>(R.id.btn_check)!!
        val viewTransparent = itemView.findViewById<View>(R.id.view_alpha)!!
        val rootView = itemView.rootView

        // Cover image chosen by OCR type; other types use the record's own cover if it has one
        val resId = when (recordBean.ocrType.ordinal) {
            24 -> R.mipmap.ic_home_tools_pdfztxt
            25 -> R.mipmap.ic_home_tools_pdfzhtml
            35 -> R.mipmap.ic_wdfy
            36, 68 -> R.mipmap.ic_drypzwz
            38 -> R.mipmap.ic_drypfy
            12 -> R.mipmap.ic_home_tools_pdfzppt
            13 -> R.mipmap.ic_home_tools_pdfzwd
            14 -> R.mipmap.ic_home_tools_pdfzexcel
            104 -> R.mipmap.icon_file_pdf
            105 -> R.mipmap.icon_file_doc
            106 -> R.mipmap.icon_file_xls
            107 -> R.mipmap.icon_file_ppt
            108 -> R.mipmap.icon_file_txt
            else -> if (TextUtils.isEmpty(recordBean.cover)) {
                when (recordBean.ocrType.ordinal) {
                    23 -> R.mipmap.ic_home_tools_pdfztp
                    37 -> R.mipmap.ic_spsyzwz
                    39 -> R.mipmap.ic_spsyfy
                    26 -> R.mipmap.ic_home_tools_wdzpdf
                    27 -> R.mipmap.ic_home_tools_pptzpdf
                    28 -> R.mipmap.ic_home_tools_excelzpdf
                    else -> R.mipmap.ic_holder_light
                }
            } else {
                recordBean.cover
            }
        }
        // The when mixes Int and String results, so the load call is picked by runtime type; both
        // fall back to ic_holder_light.
        if (resId is Int) {
            ImageLoader.loadImage(ivImage, resId, R.mipmap.ic_holder_light)
        } else {
            ImageLoader.loadImage(ivImage, resId as String, R.mipmap.ic_holder_light)
        }

        tvName.text = recordBean.recordName
        setVisible(ivNew, !recordBean.isRead)
        pbProgress.progress = progress
        // For progress 45 the bar is set to 45 and the label reads 45%.
        tvProgress.text = progress.toString() + "%"
        //在名称中标亮匹配的文字
        if (recordVm?.viewMode == 2) {
            // TextUtils.isEmpty treats null as empty, so the !! below only runs on a non-empty
            // term.
            if (!TextUtils.isEmpty(recordVm.selectedRecordName)) {
                val recordName = recordBean.recordName
                // Case-sensitive replace of every occurrence: name scan notes with term notes
                // becomes scan <font color='#1675FE'>notes</font>, which Html.fromHtml renders
                // blue.
                val replace = recordName.replace(
                    recordVm.selectedRecordName!!,
                    "<font color='#1675FE'>" + recordVm.selectedRecordName + "</font>",
                    ignoreCase = false
                )
                tvName.text = Html.fromHtml(replace)
            } else {
                tvName.text = recordBean.recordName
            }
        } else {
            tvName.text = recordBean.recordName
        }
        if (handlerType == HandlerType.SHOW || handlerType == HandlerType.NONE)
            ivMore.setOnSingleClick(FileUnSuccessVhOnBindData1(this, recordBean, pos))
        if (handlerType == HandlerType.MANAGER) {
            // Checked state comes from mCheckList.contains, which compares by equals, so the
            // shared list decides which rows appear selected.
            ivCheckBox.isSelected = mCheckList.contains(recordBean)
        }
        // Ordinal 2 shows the overlay and disables the root view; ordinals 0, 1 and 3 hide it and
        // re-enable it, undoing an earlier bind of a recycled view; any other ordinal leaves both
        // untouched.
        when (handlerType.ordinal) {
            2 -> {
                setVisible(viewTransparent, true)
                rootView.isEnabled = false
            }

            0, 1, 3 -> {
                setVisible(viewTransparent, false)
                rootView.isEnabled = true
            }
        }
    }

    init {
        this.progress = progress
    }
}
