/*
 * Wraps the list of recognition results as an RCApiData subtype.
 */
package com.teldabex.tibetanlanguage.model.bean

data class RecognizeResponse(
    val data: List<RecognizeResult>
) : RCApiData()
