package com.teldabex.tibetanlanguage.model.bean

import com.teldabex.tibetanlanguage.imagecount.ModelManager

/** The counting model picked on the model list, read when the photo taken for it is counted. */
object ImageCountConfig {
    @JvmStatic
    var modelBean: ModelManager.ModelBean? = null
}
