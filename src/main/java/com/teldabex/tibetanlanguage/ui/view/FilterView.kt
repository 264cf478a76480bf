/*
 * Shows an OCR result image: either the stored display image as is, or one rebuilt from the
 * original file by rotating, cropping and applying the selected filter. setData stores the result
 * and its filter and loads the display image, while setFilter replaces the filter and rebuilds
 * only if a result was set earlier. Both paths post work to the view's message queue, then launch
 * a main-scope coroutine that sets the bitmap and logs any throwable.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import com.teldabex.tibetanlanguage.model.bean.RCFilter
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 应用模板滤镜
 */
class FilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_INDEX
) : ShapeableImageView(context, attrs, defStyleAttr) {

    /**
     * Stays Original until setData or setFilter replaces it.
     */
    private var filter = RCFilter.Original

    private var ocrResult: RCOcrResultBean? = null

    /**
     * Overwritten after each rebuild step, so it always holds the latest stage.
     */
    private var filteredBitmap: Bitmap? = null

    fun setData(data: RCOcrResultBean) {
        ocrResult = data
        filter = data.filter
        handlerFilter(false, data)
    }

    /**
     * Before any setData call only the field changes, and a later setData overwrites it with
     * data.filter.
     */
    fun setFilter(filter: RCFilter) {
        this.filter = filter
        ocrResult?.run {
            handlerFilter(true, this)
        }
    }

    private fun handlerFilter(update: Boolean, data: RCOcrResultBean) {
        post {
            MainScope().launch {
                try {
                    if (update) {
                        filteredBitmap = BitmapUtils.getBitmapFromPath(data.originalFile)
                        // If the original file yields null, every step is skipped and
                        // setImageBitmap clears the image.
                        filteredBitmap?.let {
                            filteredBitmap = BitmapUtils.rotateBitmap(it, data.rotate)
                            // Points come from the rotated bitmap, using isCropAll and the stored
                            // points.
                            val p = BitmapUtils.getCropPoints(
                                filteredBitmap!!, data.isCropAll,
                                data.points
                            )
                            filteredBitmap = BitmapUtils.cropBitmap(filteredBitmap!!, p)
                            // Uses the filter field rather than data.filter, so a filter chosen
                            // through setFilter takes effect.
                            filteredBitmap = LocalHelper.applyFilter(filter, filteredBitmap!!)
                        }
                    } else {
                        filteredBitmap = BitmapUtils.getBitmapFromPath(data.displayImage)
                    }
                    setImageBitmap(filteredBitmap)
                } catch (throwable: Throwable) {
                    Log.e("SmartCropImageView", "setData1: ", throwable)
                }
            }
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
