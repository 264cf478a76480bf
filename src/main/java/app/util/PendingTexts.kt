/*
 * Holds process-wide mutable string labels, all starting empty. Any code may set or read them, and
 * each value stays until it is overwritten.
 */
package app.util

object PendingTexts {
    var primaryText: String = ""
    var secondaryText: String = ""
    var tertiaryText: String = ""

    // Source and page labels of the analytics events, set where a flow starts.
    var currentFeature: String = ""
    var currentPath: String = ""
    var entryFeature: String = ""
    var entrySource: String = ""
    var eventSource: String = ""
    var extraText: String = ""
    var pageName: String = ""
    var pageSource: String = ""
    var pageTitle: String = ""
    var placeholder1: String = ""
    var placeholder2: String = ""
    var placeholder3: String = ""
    var prefix: String = ""
    @JvmField var source: String = ""
    var sourceDetail: String = ""
    var sourceName: String = ""
    var sourcePage: String = ""
    var sourcePathPrefix: String = ""
    var sourceText: String = ""
    var subitem: String = ""
    var subitemSource: String = ""
    var suffix: String = ""
    var tryOutFunctionName: String = ""
    var vipSource: String = ""
    var vipSourceType: String = ""
}
