/*
 * Maps a file extension to the MIME type to declare when a file is handed to another app. It is
 * one read-only map, built the first time the object is used.
 */
package com.teldabex.tibetanlanguage.model.bean

/** MIME types by lower-case file extension (with its dot), for handing files to other apps. */
object MyMimeMap {
    /**
     * Keys carry the leading dot and are lower case, so a lookup must use that form. For example,
     * ".pdf" gives "application/pdf", while "pdf" or ".PDF" finds no key and get returns null.
     * Some types are shared by several keys, such as ".htm" and ".html".
     */
    val mimeMap: Map<String, String> = mapOf(
        ".txt" to "text/plain",
        ".htm" to "text/html",
        ".html" to "text/html",
        ".xml" to "text/xml",
        ".pdf" to "application/pdf",
        ".doc" to "application/msword",
        ".docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        ".xls" to "application/vnd.ms-excel",
        ".xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        ".ppt" to "application/vnd.ms-powerpoint",
        ".pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        ".zip" to "application/zip",
        ".jpg" to "image/jpeg",
        ".jpeg" to "image/jpeg",
        ".png" to "image/png",
        ".gif" to "image/gif",
        ".bmp" to "image/bmp",
        ".webp" to "image/webp",
        ".heic" to "image/heic",
        ".mp3" to "audio/mpeg",
        ".wav" to "audio/x-wav",
        ".m4a" to "audio/mp4",
        ".aac" to "audio/aac",
        ".amr" to "audio/amr",
        ".mp4" to "video/mp4",
        ".3gp" to "video/3gpp",
        ".avi" to "video/x-msvideo",
        ".mov" to "video/quicktime",
    )
}
