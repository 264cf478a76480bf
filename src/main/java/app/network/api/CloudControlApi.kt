/*
 * Fetches a cloud control response for the given string key.
 */
package app.network.api

import com.teldabex.tibetanlanguage.model.bean.CloudControlResp

interface CloudControlApi {

    suspend fun fetchCloudControl(
        key: String,
    ): CloudControlResp
}
