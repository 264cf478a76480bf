package app.ui.dialog

import android.graphics.Bitmap
import com.teldabex.tibetanlanguage.model.bean.RCFilter

/**
 * 存储滤镜与其对应位图的关联数据。
 */
data class FilterBean(
    var filter: RCFilter,
    var bitmap: Bitmap
)
