package app.common.config

/**
 * api 地址配置
 */
object ApiUrls {
    /**
     * The base-URL setting: the system property app.base.url, read once here. When it is set,
     * every base URL below (and DomainManager's candidate hosts) points at that one host; without
     * it the hosts named here stand.
     */
    @JvmField
    val baseUrlSetting: String? = System.getProperty("app.base.url")?.takeIf { it.isNotEmpty() }
        ?.let { if (it.endsWith("/")) it else "$it/" }

    private fun url(own: String) = baseUrlSetting ?: own

    /**
     * The main Retrofit base URL; the /api/v4 services resolve against it.
     */
    @JvmField
    val BASE_URL = url("https://app.docs-host.example/")

    /**
     * These four are set by the domain lookup at start (DomainInitTask), each ending with "/".
     */
    @JvmField
    var sensorsUrl = url("https://stats.analytics-host.example/")

    /**
     * A plain property, so Java reads it with getOcrBaseUrl().
     */
    var ocrBaseUrl = BASE_URL

    @JvmField
    var abTestUrl = url("https://h5.pages-host.example/")

    @JvmField
    var ocpcUrl = url("https://video-api.service-host.example/")

    /**
     * The account server base handed to the profile editor: the app host.
     */
    val urlHttpBase get() = ocrBaseUrl

    /**
     * Unlike the var URLs above, these fixed URLs end without a trailing slash.
     */
    val iconvertUrl = url("https://convert-api.image-host.example").removeSuffix("/")

    val ossUrl = url("https://oss.storage-host.example").removeSuffix("/")

    val certificateUrl = url("https://certificate.service-host.example").removeSuffix("/")

}
