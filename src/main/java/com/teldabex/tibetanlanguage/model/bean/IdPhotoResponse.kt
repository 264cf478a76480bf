package com.teldabex.tibetanlanguage.model.bean

/** Answer of the ID photo uploads: where the made photo can be downloaded. */
class IdPhotoResponse(var photo_image: String? = null) : RCApiData()
