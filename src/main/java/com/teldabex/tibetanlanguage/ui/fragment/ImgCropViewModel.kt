/*
 * Holds a bitmap and its crop points as observable LiveData, both empty until other code sets
 * them.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.graphics.Bitmap
import android.graphics.Point
import androidx.lifecycle.MutableLiveData
import app.network.api.OcrRepository
import com.garsalix.frame.base.BaseViewModel

class ImgCropViewModel(private val mLocalRepository: OcrRepository) : BaseViewModel() {

    val bitmap = MutableLiveData<Bitmap>()

    val cropPoints = MutableLiveData<Array<Point>>()
}
