package config

import app.common.config.ApiUrls

/** The web pages the second shell's "mine" tab links to. */
class AppUrls {
    companion object {
        val privacyPolicyUrl: String get() = ApiUrls.abTestUrl + "agreement/privacy.html"
        val userAgreementUrl: String get() = ApiUrls.abTestUrl + "agreement/user.html"
        val icpRecordUrl: String get() = "https://beian.miit.gov.cn/"
    }
}
