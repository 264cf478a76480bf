/*
 * Binds one OCR record row: it picks an icon or cover image, shows a status or time text, sets the
 * name and shows an unread marker. The binding and data are cast without checks, so a binding or
 * item of another type throws ClassCastException.
 */
package app.ui.callback3

import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.ocr.util.setVisibleIf
import app.ui.binding.OcrRecordBinding
import app.util.ImageLoader
import com.teldabex.tibetanlanguage.RecognizeApp
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.R

/**
 * OCR记录项目绑定器
 */
class OcrRecordItemBinder : BaseDataBindingPopup(R.layout.vm_upload_doc) {
   
    /**
     * 实现父类的bind方法
     */
    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, extra: Int) {
        // The cast must match the layout's generated binding class.
        val b = binding as OcrRecordBinding
        val bean = data as RCOcrRecordBean
        // 按记录类型的序号选择图标，ic_holder_light 为占位图
        when (bean.ocrType.ordinal) {
            // The match is on the enum ordinal, so reordering the enum's constants changes which
            // icon each type gets.
            35 -> ImageLoader.loadImage(b.ivImage, R.mipmap.ic_wdfy, R.mipmap.ic_holder_light)
            36 -> ImageLoader.loadImage(b.ivImage, R.mipmap.ic_drypzwz, R.mipmap.ic_holder_light)
            38 -> ImageLoader.loadImage(b.ivImage, R.mipmap.ic_drypfy, R.mipmap.ic_holder_light)
            68 -> ImageLoader.loadImage(b.ivImage, R.mipmap.icon_simulta_trans, R.mipmap.ic_holder_light)
            // Ordinals 104 to 108 always get a fixed file icon, even when the record has a cover.
            104 -> ImageLoader.loadImage(b.ivImage, R.mipmap.icon_file_pdf, R.mipmap.ic_holder_light)
            105 -> ImageLoader.loadImage(b.ivImage, R.mipmap.icon_file_doc, R.mipmap.ic_holder_light)
            106 -> ImageLoader.loadImage(b.ivImage, R.mipmap.icon_file_xls, R.mipmap.ic_holder_light)
            107 -> ImageLoader.loadImage(b.ivImage, R.mipmap.icon_file_ppt, R.mipmap.ic_holder_light)
            108 -> ImageLoader.loadImage(b.ivImage, R.mipmap.icon_file_txt, R.mipmap.ic_holder_light)
            else -> {
                // 没有封面时按类型显示默认图标，否则加载封面
                if (TextUtils.isEmpty(bean.cover)) {
                    // Ordinals 37 and 39 reach this branch only when the cover is empty; if they
                    // have a cover, the cover is loaded instead.
                    when (bean.ocrType.ordinal) {
                         37 -> ImageLoader.loadImage(b.ivImage, R.mipmap.ic_spsyzwz, R.mipmap.ic_holder_light)
                         39 -> ImageLoader.loadImage(b.ivImage, R.mipmap.ic_spsyfy, R.mipmap.ic_holder_light)
                         else -> ImageLoader.loadImage(b.ivImage, R.mipmap.ic_holder_light, R.mipmap.ic_holder_light)
                    }
                } else {
                    // The ic_holder_light placeholder is passed along with the cover path.
                    ImageLoader.loadImage(b.ivImage, bean.cover, R.mipmap.ic_holder_light)
                }
            }
        }

        // The waiting text replaces the time only if the record has no children and the app-wide
        // translating flag is set. For example, childSize 0 during translation shows the waiting
        // text, while childSize 2 shows the formatted createTime.
        if (bean.childSize == 0 && RecognizeApp.instance.isTranslating) {
            b.tvTime.text = "努力翻译中，请稍等..."
        } else {
            b.tvTime.text = LocalHelper.formatDateTime(bean.createTime)
        }
        b.tvName.text = bean.recordName
        // The new marker is visible only for unread records.
        setVisibleIf(b.tvNew, !bean.isRead)
    }
}
