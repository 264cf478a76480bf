/*
 * Fills one recycled record row from an RCOcrRecordBean: an icon, a count label, the time, the
 * name and a description, with controls set by handlerType. The owner passes in the shared state.
 * mCheckList holds the selected records and is only read here, listener receives menu clicks, and
 * recordVm supplies the view mode and the search text. bind runs in a fixed order. It casts the
 * data and finds the views, picks the icon by type ordinal (using the cover or a second table when
 * there is no fixed icon), then sets the count and visibility, then highlights the name, then sets
 * the overlay. Every value is written again on each bind because the holder is reused.
 */
package app.ui.main.function.manage

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import app.ui.adapter.holder.RecyclerItemHolder
import app.ocr.util.setOnSingleClick
import app.ocr.util.setViewVisible
import app.ui.callback3.OcrRecordActionListener
import app.util.ImageLoader

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.ui.vm.HandlerType
import com.teldabex.tibetanlanguage.ui.vm.RecordVm

/**
 * mCheckList belongs to the caller, so a change in selection only shows after the row is bound
 * again.
 */
class FileVh(
    parent: ViewGroup,
    var listener: OcrRecordActionListener?,
    val handlerType: HandlerType,
    val mCheckList: ArrayList<RCOcrRecordBean>,
    val recordVm: RecordVm?
) : RecyclerItemHolder<Any, View>(R.layout.vm_home_record, parent) {

    /**
     * The cast means any non-RCOcrRecordBean item throws; pos is captured in the menu callback, so
     * it is the position at bind time.
     */
    override fun bind(data: Any, pos: Int, viewType: Int) {
        val bean = data as RCOcrRecordBean
        // Each lookup is forced with !!, so a layout without any of these ids throws
        // NullPointerException at bind.
        val ivImage = itemView.findViewById<ImageView>(R.id.iv_image)!!
        val tvCount = itemView.findViewById<TextView>(R.id.tv_count)!!
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)!!
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)!!
        val tvNew = itemView.findViewById<AppCompatImageView>(R.id.tv_new)!!
        val btnMenu = itemView.findViewById<AppCompatImageView>(R.id.btn_menu)!!
        val btnCheck = itemView.findViewById<AppCompatImageView>(R.id.btn_check)!!
        val viewAlpha = itemView.findViewById<View>(R.id.view_alpha)!!
        val tvDes = itemView.findViewById<TextView>(R.id.tv_des)!!
        val rootView = itemView.rootView
        // record icon picked by the ordinal of the record's RCOcrType
        when (bean.ocrType.ordinal) {
            // Types with a fixed icon ignore bean.cover entirely; every branch passes
            // ic_holder_light as the placeholder.
            24 -> {
                ImageLoader.loadImage(
                    ivImage,
                    R.mipmap.ic_home_tools_pdfztxt,
                    R.mipmap.ic_holder_light
                )
            }
            25 -> {
                ImageLoader.loadImage(
                    ivImage,
                    R.mipmap.ic_home_tools_pdfzhtml,
                    R.mipmap.ic_holder_light
                )
            }
            35 -> {
                ImageLoader.loadImage(
                    ivImage,
                    R.mipmap.ic_wdfy,
                    R.mipmap.ic_holder_light
                )
            }
            36 -> {
                ImageLoader.loadImage(
                    ivImage,
                    R.mipmap.ic_drypzwz,
                    R.mipmap.ic_holder_light
                )
            }
            38 -> {
                ImageLoader.loadImage(
                    ivImage,
                    R.mipmap.ic_drypfy,
                    R.mipmap.ic_holder_light
                )
            }
            // Ordinal 68 uses the same icon as ordinal 36.
            68 -> {
                ImageLoader.loadImage(
                    ivImage,
                    R.mipmap.ic_drypzwz,
                    R.mipmap.ic_holder_light
                )
            }
            12 -> {
                ImageLoader.loadImage(
                    ivImage,
                    R.mipmap.ic_home_tools_pdfzppt,
                    R.mipmap.ic_holder_light
                )
            }
            13 -> {
                ImageLoader.loadImage(
                    ivImage,
                    R.mipmap.ic_home_tools_pdfzwd,
                    R.mipmap.ic_holder_light
                )
            }
            14 -> {
                ImageLoader.loadImage(
                    ivImage,
                    R.mipmap.ic_home_tools_pdfzexcel,
                    R.mipmap.ic_holder_light
                )
            }
            104 -> {
                ImageLoader.loadImage(
                    ivImage,
                    R.mipmap.icon_file_pdf,
                    R.mipmap.ic_holder_light
                )
            }
            105 -> {
                ImageLoader.loadImage(
                    ivImage,
                    R.mipmap.icon_file_doc,
                    R.mipmap.ic_holder_light
                )
            }
            106 -> {
                ImageLoader.loadImage(
                    ivImage,
                    R.mipmap.icon_file_xls,
                    R.mipmap.ic_holder_light
                )
            }
            107 -> {
                ImageLoader.loadImage(
                    ivImage,
                    R.mipmap.icon_file_ppt,
                    R.mipmap.ic_holder_light
                )
            }
            108 -> {
                ImageLoader.loadImage(
                    ivImage,
                    R.mipmap.icon_file_txt,
                    R.mipmap.ic_holder_light
                )
            }
            else -> {
                // A type without a fixed icon shows its cover when the cover is non-empty; only a
                // null or empty cover falls through to the second ordinal table.
                if (TextUtils.isEmpty(bean.cover)) {
                    when (bean.ocrType.ordinal) {
                        23 -> {
                            ImageLoader.loadImage(
                                ivImage,
                                R.mipmap.ic_home_tools_pdfztp,
                                R.mipmap.ic_holder_light
                            )
                        }
                        37 -> {
                            ImageLoader.loadImage(
                                ivImage,
                                R.mipmap.ic_spsyzwz,
                                R.mipmap.ic_holder_light
                            )
                        }
                        39 -> {
                            ImageLoader.loadImage(
                                ivImage,
                                R.mipmap.ic_spsyfy,
                                R.mipmap.ic_holder_light
                            )
                        }
                        26 -> {
                            ImageLoader.loadImage(
                                ivImage,
                                R.mipmap.ic_home_tools_wdzpdf,
                                R.mipmap.ic_holder_light
                            )
                        }
                        27 -> {
                            ImageLoader.loadImage(
                                ivImage,
                                R.mipmap.ic_home_tools_pptzpdf,
                                R.mipmap.ic_holder_light
                            )
                        }
                        28 -> {
                            ImageLoader.loadImage(
                                ivImage,
                                R.mipmap.ic_home_tools_excelzpdf,
                                R.mipmap.ic_holder_light
                            )
                        }
                        else -> {
                            // An unlisted type with no cover uses the placeholder itself as the
                            // image.
                            ImageLoader.loadImage(
                                ivImage,
                                R.mipmap.ic_holder_light,
                                R.mipmap.ic_holder_light
                            )
                        }
                    }
                } else {
                    // The cover is loaded as the image source, and the placeholder shows until it
                    // arrives.
                    ImageLoader.loadImage(
                        ivImage, bean.cover,
                        R.mipmap.ic_holder_light
                    )
                }
            }
        }
        // Records of these types count files or pages; every other type counts images.
        if (bean.ocrType == RCOcrType.Pdf2PPT ||
            bean.ocrType == RCOcrType.Pdf2Word ||
            bean.ocrType == RCOcrType.Pdf2Excel ||
            bean.ocrType == RCOcrType.Pdf2Txt ||
            bean.ocrType == RCOcrType.Pdf2Html ||
            bean.ocrType == RCOcrType.Word2Pdf ||
            bean.ocrType == RCOcrType.Ppt2Pdf ||
            bean.ocrType == RCOcrType.Excel2Pdf||
            bean.ocrType == RCOcrType.DocumentsTranslate||
            bean.ocrType == RCOcrType.FILE_PDF_TRANS||
            bean.ocrType == RCOcrType.FILE_WORD_TRANS||
            bean.ocrType == RCOcrType.FILE_EXCEL_TRANS||
            bean.ocrType == RCOcrType.FILE_PPT_TRANS||
            bean.ocrType == RCOcrType.FILE_TXT_TRANS||
            bean.ocrType == RCOcrType.ImportAudio2Text||
            bean.ocrType == RCOcrType.VideoVoice2Text||
            bean.ocrType == RCOcrType.ImportAudio2Translate||
            bean.ocrType == RCOcrType.VideoVoiceTranslate ||
            bean.ocrType == RCOcrType.PdfMerge ||
            bean.ocrType == RCOcrType.PdfSplit||
            bean.ocrType == RCOcrType.PdfDecryption ||
            bean.ocrType == RCOcrType.VoiceTranslate ||
            bean.ocrType == RCOcrType.SimultaneousInterpretation) {
            // A childSize of 0 or 1 gives e.g. "1个文件", while 3 gives "3个页面".
            tvCount.text = "${bean.childSize}" + if (bean.childSize <= 1) "个文件" else "个页面"
        } else {
            // e.g. a childSize of 5 gives "5张图".
            tvCount.text = "${bean.childSize}" + "张图"
        }
        // createTime is formatted through LocalHelper, not a local formatter.
        tvTime.text = LocalHelper.formatDateTime(bean.createTime)
        tvName.text = bean.recordName
        // The new marker shows only for unread records.
        setViewVisible(tvNew, !bean.isRead)
        // The menu button and the checkbox never show together: MANAGER shows only the checkbox,
        // and every other type shows only the menu.
        setViewVisible(btnMenu, handlerType != HandlerType.MANAGER)
        setViewVisible(btnCheck, handlerType == HandlerType.MANAGER)
        // viewMode 1 gives the description the label background; a null recordVm or any other mode
        // gives it the other colour.
        if (recordVm != null && recordVm.viewMode == 1) {
            tvDes.setBackgroundResource(R.color.record_des_bg_label)
        } else {
            tvDes.setBackgroundResource(R.color.record_des_bg_other)
        }
        // In viewMode 2, every occurrence of selectedRecordName in the name is wrapped in a blue
        // font tag and rendered with Html.fromHtml. For example, "scan notes" with the search text
        // "notes" becomes "scan <font color='#1675FE'>notes</font>", so only "notes" turns blue.
        if (recordVm != null && recordVm.viewMode == 2) {
            // A null or empty search text falls back to the plain name.
            if (!TextUtils.isEmpty(recordVm.selectedRecordName)) {
                tvName.text = Html.fromHtml(
                    bean.recordName.replace(
                        recordVm.selectedRecordName!!,
                        "<font color='#1675FE'>${recordVm.selectedRecordName}</font>"
                    )
                )
            } else {
                tvName.text = bean.recordName
            }
        } else {
            tvName.text = bean.recordName
        }
        // The delete callback is set only in SHOW and NONE, and it receives the bean and its
        // position at bind time.
        if (handlerType == HandlerType.SHOW || handlerType == HandlerType.NONE) {
            btnMenu.setOnSingleClick { listener?.onDeleteClick(bean, pos) }
        }
        if (handlerType == HandlerType.MANAGER) {
            // The check state comes from list membership, which relies on RCOcrRecordBean
            // equality.
            btnCheck.setSelected(mCheckList.contains(bean))
        }
        // overlay and clickability picked by the ordinal of the handler type
        when (handlerType.ordinal) {
            // Ordinals 0, 1 and 3 hide the overlay and enable the row; any other ordinal leaves
            // both as the previous bind of this holder left them.
            0, 1 -> {
                setViewVisible(viewAlpha, false)
                rootView.setEnabled(true)
            }
            // Ordinal 2 dims the row with the overlay and disables the root view.
            2 -> {
                setViewVisible(viewAlpha, true)
                rootView.setEnabled(false)
            }
            3 -> {
                setViewVisible(viewAlpha, false)
                rootView.setEnabled(true)
            }
        }
        // The description always shows the type's des text, whatever the view mode or handler
        // type.
        tvDes.text = bean.ocrType.des
    }
}
