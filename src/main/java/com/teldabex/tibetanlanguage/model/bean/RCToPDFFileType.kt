/*
 * Three Office targets, each pairing an interface code with a label.
 */
package com.teldabex.tibetanlanguage.model.bean

/** PDF 转换的目标文件类型。type 是转换接口的目标类型参数。 */
enum class RCToPDFFileType(var type: String, var des: String) {
    WORD("doc", "Word"),
    EXCEL("xls", "Excel"),
    PPT("ppt", "PPT");
}
