/*
 * Popup adapter that shows one OCR record's A4 page image. It shows either the masked image, or
 * the unmasked image with a watermark view drawn from the mask settings. bindRecord supplies a
 * one-item list, and setWithMask switches mode and notifies item 0. bindWithPayloads only
 * refreshes the watermark's text and style. Once the image is laid out, the registered callback
 * receives the zoom ratio.
 */
package app.ui.callback3

import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.util.ImageLoader
import app.ocr.util.setVisibleIf
import app.ui.binding.WatermarkBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class OcrRecordBinder : BaseDataBindingPopup(R.layout.layout_record_item) {

    /**
     * Starts true, so the masked image is shown first.
     */
    @JvmField
    var withMask = true

    /** Gets the zoom from the shown page to the 2100 px wide A4 page, once the image is laid out. */
    private var callback: ((Float) -> Unit)? = null

    fun setCallback(callback: (Float) -> Unit) {
        this.callback = callback
    }

    /** Shows this record's page. */
    fun bindRecord(record: RCOcrRecordBean) = setData(listOf(record))

    fun setWithMask(withMask: Boolean) {
        this.withMask = withMask
        // Item 0 is the only row, because bindRecord always passes a one-element list.
        notifyItemChanged(0)
    }

    override fun bindItem(itemBinding: ViewDataBinding, item: Any, position: Int, firstPosition: Int) {
        val binding = itemBinding as WatermarkBinding
        val record = item as RCOcrRecordBean
        // a4Image must be set; a record without it throws NullPointerException here.
        val records = record.a4Image!!
        // post defers the read until after layout, when width is measured. For example, a 700 px
        // wide view gives 2100 / 700 = 3.0.
        binding.ivLogo.post { callback?.invoke(2100f / binding.ivLogo.width) }
        // The watermark view is visible only in unmasked mode and only when a mask exists.
        setVisibleIf(binding.waterMarkView, withMask.not() && records.mask != null)

        if(withMask) {
            ImageLoader.with(binding.ivLogo)
                .load(records.imagePath)
                .into(binding.ivLogo)
        } else {
            ImageLoader.with(binding.ivLogo)
                .load(records.imagePathNoMask)
                .into(binding.ivLogo)

            records.mask?.also { records ->
                binding.waterMarkView.updateWatermark(records.text, records.alpha, records.textSize, records.textColor)
            }
        }
    }

    /**
     * Payload binds skip the image reload and only reapply the mask values; nothing happens when
     * a4Image or its mask is null.
     */
    override fun bindWithPayloads(itemBinding: ViewDataBinding, item: Any, position: Int, firstPosition: Int, payloads: List<Any>) {
        val binding = itemBinding as WatermarkBinding
        val record = item as RCOcrRecordBean
        record.a4Image?.mask?.also { records ->
            binding.waterMarkView.updateWatermark(records.text, records.alpha, records.textSize, records.textColor)
        }
    }
}
