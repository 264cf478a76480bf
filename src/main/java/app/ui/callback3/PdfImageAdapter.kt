/*
 * Binds each OCR page of a PDF preview. It sizes the page frame from the chosen PDF size and
 * direction, or from the image's own aspect. It loads the cropped page and the watermark image,
 * and shows the sign views, the ad mask and the text watermark. The config field is shared state,
 * read on every bind and changed in place by the inner click listeners, which then call setConfig.
 * Full binds recompute the layout; payload binds only refresh the overlays.
 */
package app.ui.callback3

import android.graphics.BitmapFactory
import android.view.View
import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util.ImageLoader
import app.ocr.util.setOnSingleClick
import app.ocr.util.setVisible
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import app.toast.DimenConverter
import app.ui.binding.SignPageBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCPdfConfig
import com.teldabex.tibetanlanguage.model.bean.RCPdfDirection
import com.teldabex.tibetanlanguage.model.bean.RCPdfSize

class PdfImageAdapter(
    @JvmField var config: RCPdfConfig = RCPdfConfig(),
    val waterMarkPath: String,
    val deleteWater: (Boolean) -> Unit
) : BaseDataBindingPopup(R.layout.sign_page) {
    data class ImageSize(var width: Int, var height: Int) {
        override fun toString(): String = "Size(width=$width, height=$height)"
    }

    /**
     * Decoded image sizes keyed by crop file path, with a null path stored under the empty key.
     * Nothing here removes entries, so a file changed at the same path keeps its first size.
     */
    val sizeCache = mutableMapOf<String, ImageSize>()
    /**
     * Page frame width: the screen width less the horizontal margin on both sides, fixed when the
     * adapter is built.
     */
    var imageWidth = DimenConverter.screenWidth -
            AppContextHolder.context.resources.getDimensionPixelOffset(R.dimen.activity_horizontal_margin) * 2

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int, extra: Int) {
        val pageBinding = binding as SignPageBinding
        val ocrResultBean = item as RCOcrResultBean
        val vip = AppPreferences.user.isVip
        // Only the image bounds are decoded; unreadable files fall back to 200x200
        val size = sizeCache.getOrPut(ocrResultBean.cropFile ?: "") {
            val path = ocrResultBean.cropFile
            try {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)
                ImageSize(options.outWidth, options.outHeight)
            } catch (e: Exception) {
                ImageSize(200, 200)
            }
        }
        val layoutParams = pageBinding.headerBody.layoutParams
        layoutParams.width = imageWidth
        // Auto keeps the image's aspect: a 1000 px width with an 800x1200 image gives
        // 1000*1200/800 = 1500.
        if (config.size == RCPdfSize.Auto) {
            layoutParams.height = imageWidth * size.height / size.width
        } else {
            // With a fixed size, horizontal puts the longer side across: a 200x300 size at 1000 px
            // gives 200*1000/300 = 666 high, while vertical gives 1500. Integer division
            // truncates.
            if (config.direction == RCPdfDirection.Horizontal) {
                layoutParams.height = config.size.width * imageWidth / config.size.height
            } else if (config.direction == RCPdfDirection.Vertical) {
                layoutParams.height = config.size.height * imageWidth / config.size.width
            } else {
                if (size.width > size.height) {
                    layoutParams.height = config.size.width * imageWidth / config.size.height
                } else {
                    layoutParams.height = config.size.height * imageWidth / config.size.width
                }
            }
        }
        pageBinding.headerBody.layoutParams = layoutParams
        // Skipping both caches makes the crop file be read again on every bind, so edits saved to
        // the same path appear.
        ImageLoader.with(pageBinding.imgBack).asBitmap()
            .load(ocrResultBean.cropFile)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true).into(pageBinding.imgBack)
        ImageLoader.with(pageBinding.imgMask).load(waterMarkPath).into(pageBinding.imgMask)
        pageBinding.layoutMask.setVisible(config.haveAdMask)
        // The sign text and the back button appear only for non-VIP users, and only on the first
        // page.
        pageBinding.signText.setVisible(!vip && position == 0)
        pageBinding.backBtn.setVisible(!vip && position == 0)
        pageBinding.waterView.setVisible(config.mask != null)
        config.mask?.run {
            pageBinding.waterView.updateWatermark(text, alpha, textSize, textColor)
        }
        pageBinding.imgSave.setOnSingleClick { RemoveMaskClick().onClick(pageBinding.imgSave) }
        pageBinding.backBtn.setOnSingleClick { RemoveClick().onClick(pageBinding.backBtn) }
        pageBinding.imgMask.setOnSingleClick { MaskClick().onClick(pageBinding.imgMask) }
        // The five sign views take the page's signs in order and are made read-only. Empty slots
        // become INVISIBLE, so they keep their layout space, and signs past the fifth are not
        // shown.
        listOf(
            pageBinding.premierLandSign,
            pageBinding.parcelNoSign,
            pageBinding.unitNoSign,
            pageBinding.imageNoSign,
            pageBinding.builtStatusSign
        ).forEachIndexed { index, signView ->
            signView.canTouch = false
            if (index < (ocrResultBean.signs?.size ?: 0)) {
                signView.setData(ocrResultBean.signs!![index])
                signView.visibility = View.VISIBLE
            } else {
                signView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Payload rebind: refreshes only the text watermark, ad mask, sign text and back button, and
     * leaves the page size, images and signs as they are.
     */
    override fun bindWithPayloads(binding: ViewDataBinding, item: Any, position: Int, extra: Int, payloads: List<Any>) {
        val pageBinding = binding as SignPageBinding
        val ocrResultBean = item as RCOcrResultBean
        pageBinding.waterView.setVisible(config.mask != null)
        config.mask?.run {
            pageBinding.waterView.updateWatermark(text, alpha, textSize, textColor)
        }
        val vip = AppPreferences.user.isVip
        pageBinding.layoutMask.setVisible(config.haveAdMask)
        pageBinding.signText.setVisible(!vip && position == 0)
        pageBinding.backBtn.setVisible(!vip && position == 0)
    }

    fun setConfig(config: RCPdfConfig) {
        this.config = config
        // Each position is marked changed with the "updateMask" payload, matching the overlay-only
        // refresh in bindWithPayloads.
        for (i in 0..itemCount) {
            notifyItemChanged(i, "updateMask")
        }
    }

    /** Shows the pages anew with this config (after a change of direction rescaled their signs). */
    fun refreshData(config: RCPdfConfig, pages: List<RCOcrResultBean>) {
        this.config = config
        setData(pages)
    }

    /** Refreshes the mask and ad views of every page with the config held. */
    fun updateMask() = setConfig(config)

    /**
     * Notifies the whole range without a payload, unlike setConfig. Use this when size or
     * direction changes, since only bindItem recomputes page heights.
     */
    fun setConfigAndRefresh(config: RCPdfConfig) {
        this.config = config
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Passes a tap on the watermark image to the owner through deleteWater(true) and leaves the
     * config unchanged.
     */
    inner class MaskClick : View.OnClickListener {
        override fun onClick(v: View) {
            deleteWater.invoke(true)
        }
    }

    /**
     * Clears both the text watermark and the ad mask on the shared config object, then refreshes
     * every page.
     */
    inner class RemoveMaskClick : View.OnClickListener {
        override fun onClick(v: View) {
            config.mask = null
            config.haveAdMask = false
            setConfig(config)
        }
    }

    /**
     * Clears only the ad mask; the text watermark stays.
     */
    inner class RemoveClick : View.OnClickListener {
        override fun onClick(v: View) {
            config.haveAdMask = false
            setConfig(config)
        }
    }
}
