package app.common.config

/**
 * api 地址配置
 */
object ApiUrls {
    /**
     * Readable everywhere, but only ApiUrls itself can reassign these base URLs.
     */
    var tjUrl = "https://stats.analytics-host.example/"
        private set

    var appUrl = "https://app.docs-host.example/"
        private set

    var h5Url = "https://h5.pages-host.example/"
        private set

    var kuaishouUrl = "https://video-api.service-host.example/"
        private set

    /**
     * Unlike the var URLs above, these fixed URLs end without a trailing slash.
     */
    val iconvertUrl = "https://convert-api.image-host.example"

    val ossUrl = "https://oss.storage-host.example"

    val certificateUrl = "https://certificate.service-host.example"

}
