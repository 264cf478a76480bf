package app.util

/**
 * Mutable shared labels; reassigning one changes it for the whole process.
 */
object TextLabels {

    var homeBadge = "首页_角标"
    var typesetting = "排版"
    var singlePage = "单张"
    var scanResult = "扫描结果"
    var photoTextRecognition = "拍图识字"

    /** The page a share starts from, as the share events name it. */
    var label4 = ""

    /** Where the cashier was opened from. */
    var cashierSource = ""

    /** The cashier entrance of the PDF preview. */
    var vipEntrance = "PDF预览"
    /** The camera page: its shooting mode, the function last on it, the function tried for free. */
    var shootModeLabel = ""
    var currentFuncName = ""
    var trialFuncName = ""
}
