package app.ui.callback3

import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.util.ImageLoader
import app.image.loader.util.setWatermarkVisible
import app.ui.binding.WatermarkBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

/**
 * Binds one OCR record. With withMask it loads the masked image; without it, it loads the unmasked
 * image and draws the watermark as a separate overlay.
 */
class OcrRecordBinder : BaseDataBindingPopup(R.layout.layout_record_item) {

    @JvmField
    var withMask = true

    /**
     * Only item 0 is refreshed.
     */
    fun setWithMask(withMask: Boolean) {
        this.withMask = withMask
        notifyItemChanged(0)
    }

    override fun bindItem(itemBinding: ViewDataBinding, item: Any, position: Int, firstPosition: Int) {
        val binding = itemBinding as WatermarkBinding
        val record = item as RCOcrRecordBean
        val records = record.a4Image
        // The overlay shows only when withMask is false and the record has mask settings.
        setWatermarkVisible(binding.mask, withMask.not() && records.mask != null)

        if(withMask) {
            ImageLoader.with(binding.logoImage)
                .load(records.imagePath)
                .build().into(binding.logoImage)
        } else {
            ImageLoader.with(binding.logoImage)
                .load(records.imagePathNoMask)
                .build().into(binding.logoImage)

            records.mask?.also { records ->
                binding.mask.updateWatermark(records.text, records.alpha, records.textSize, records.textColor)
            }
        }
    }

    /**
     * Payload updates reapply only the watermark settings; the image is not reloaded.
     */
    override fun bindWithPayloads(itemBinding: ViewDataBinding, item: Any, position: Int, firstPosition: Int, payloads: List<Any>) {
        val binding = itemBinding as WatermarkBinding
        val record = item as RCOcrRecordBean
        record.a4Image.mask?.also { records ->
            binding.mask.updateWatermark(records.text, records.alpha, records.textSize, records.textColor)
        }
    }
}
