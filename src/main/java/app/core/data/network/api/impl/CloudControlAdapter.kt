package app.core.data.network.api.impl

import app.network.api.CloudControlApi
import com.hd.trans.network.apiService.CloudControlService
import com.teldabex.tibetanlanguage.model.bean.CloudControlResp

class CloudControlAdapter(controlService: CloudControlService) : CloudControlApi {
    /**
     * Exposed to Java as a plain field; being var, reassigning it redirects every later
     * fetchCloudControl call.
     */
    @JvmField
    var service: CloudControlService = controlService

    override suspend fun fetchCloudControl(jsonb: String): CloudControlResp {
        return service.getCloudControl(jsonb)
    }
}
