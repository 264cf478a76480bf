/*
 * Declares the contract for crop and filter panels: attaching a crop fragment, applying a filter,
 * and observable flags for panel visibility and crop readiness.
 */
package app.ui.callback3

import androidx.lifecycle.MutableLiveData
import com.teldabex.tibetanlanguage.model.bean.RCFilter
import com.teldabex.tibetanlanguage.ui.fragment.RCCropImageInnerFragment

/**
 * 裁剪与滤镜控制接口。
 */
interface CropFilterController {
    fun attachCropFragment(fragment: RCCropImageInnerFragment)
    val cropVisible: MutableLiveData<Boolean>
    val filterVisible: MutableLiveData<Boolean>
    fun applyFilter(filter: RCFilter)
    val cropReady: MutableLiveData<Boolean>
}
