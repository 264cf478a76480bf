/*
 * Crops the page's current image to its crop points and saves the result to a file, all on the IO
 * dispatcher, then stores the saved path on ocrResult. A progress indicator is shown before this
 * work and dismissed after it. The updated result is then broadcast under the image-edit-update
 * key.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.graphics.Bitmap
import app.ui.binding.CropCardBinding
import app.ui.callback3.CropImagePage
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.pqpo.smartcropperlib.SmartCropper

internal suspend fun CropImagePage.saveEditedImage() {
    this.showProgress2()
    // The crop and the file write run on IO; execution returns to the caller's context before
    // dismissProgress2.
    withContext(Dispatchers.IO) {
        val viewBinding = this@saveEditedImage.binding as CropCardBinding
        val points = viewBinding.cropImage.cropPoints

        var cropFile: String?
        // The bitmap is only read once the crop points are known to be valid
        val bitmap: Bitmap? = if (viewBinding.cropImage.arePointsValid(points)) {
            viewBinding.cropImage.bitmap?.let { bitmapOrigin -> SmartCropper.crop(bitmapOrigin, points) }
        } else {
            null
        }
        cropFile = bitmap?.let { FileUtils.savePhoto(it) }
        // Invalid points, a null bitmap and a null save result all end here, so cropFile is stored
        // as an empty string rather than null.
        if (cropFile == null) {
            cropFile = ""
        }
        this@saveEditedImage.ocrResult.cropFile = cropFile
    }
    this.dismissProgress2()

    // The event is posted even when cropping failed, and it then carries the empty cropFile.
    LiveEventBus.get<RCEvent.UpdateImage>("KEY_IMAGE_EDIT_UPDATE").post(RCEvent.UpdateImage(this.ocrResult))
}
