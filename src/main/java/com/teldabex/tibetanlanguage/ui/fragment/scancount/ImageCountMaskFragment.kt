package com.teldabex.tibetanlanguage.ui.fragment.scancount

import android.app.Activity
import androidx.fragment.app.Fragment
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils

/**
 * The image-count mask over the camera page: hands the shot or picked photos to the crop of its
 * counting type (given to the constructor, or as the "paramOne" argument).
 */
class ImageCountMaskFragment(private val type: RCOcrType? = null) : Fragment(R.layout.fragment_image_count_mask) {

    val ocrType: RCOcrType
        get() = type ?: arguments?.getSerializable("paramOne") as RCOcrType? ?: RCOcrType.ImageCount

    fun openCrop(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
        RouterUtils.openCropDefault(context, photo, ocrType, continueCrop)
    }
}
