/*
 * Holds the image URL returned for an enlarged photo, as an RCApiData subtype.
 */
package com.teldabex.tibetanlanguage.model.bean

data class PhotoEnlargedResponse(
        val image_url: String,
) : RCApiData()
