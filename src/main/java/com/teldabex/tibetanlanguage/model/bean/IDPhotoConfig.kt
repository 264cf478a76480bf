package com.teldabex.tibetanlanguage.model.bean

/** The ID photo being made, shared by the ID photo screens: its chosen spec. */
class IDPhotoConfig {
    var specInfo: SpecInfo? = null
}
