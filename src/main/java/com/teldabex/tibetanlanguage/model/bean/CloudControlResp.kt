/*
 * Data class of cloud-control settings: channel, version and function-switch lists, free count,
 * open flag, cloud version.
 */
package com.teldabex.tibetanlanguage.model.bean

data class CloudControlResp(
        val channels: List<String>,
        val versions: List<String>,
        val function_switch: List<String>,
        // 免费次数
        val free_times: Int,
        // 是否开启
        val is_open: Boolean,
        //云控版本
        val cloud_version: Int,
)
