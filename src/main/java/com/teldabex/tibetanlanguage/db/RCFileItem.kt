package com.teldabex.tibetanlanguage.db

/** One row of the legacy bookmarks.db "collection" table, read when old records are carried over. */
class RCFileItem {
    var id: Int = 0
    var recordname: String = ""
    var recordRealname: String = ""
    var recordExpression: String = ""
    var isNew: String = ""
    var txtPath: String = ""
    var xlsPath: String = ""
    var pdfPath: String = ""
    var ocrType: String = ""
    var fileName: String = ""
    var time: Long = 0
    var size: Long = 0
    var isUpload: String = ""
    var fileTag: String = ""
    var filePath: String = ""
    var parentId: String = ""
    var recordTxtPath: String = ""
}
