package com.teldabex.tibetanlanguage.utils

import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * The local files a picker lists: the media store's files of one kind's formats (getSDCardFiles),
 * and the files of those formats in the app's, WeChat's and QQ's folders (scanFiles).
 */
object LocalFileLoader {

    /** A kind of file the pickers list, by its extensions. */
    enum class CategoryFormat(vararg val formats: String) {
        PDF("pdf"),
        WORD("docx"),
        EXCEL("xlsx"),
        PPT("pptx"),
        TXT("txt"),
        AUDIO("mp3", "wav", "m4a", "amr", "wma", "ogg", "aac", "flac"),
        DOCUMENT_TRANSLATE("pdf"),
    }

    /** One file found on the device; two entries are the same file when their paths are. */
    class LocalFile {
        @JvmField var name: String = ""
        @JvmField var path: String = ""
        @JvmField var uri: Uri? = null
        @JvmField var size: Long = 0
        @JvmField var sizeText: String = ""
        @JvmField var dateText: String = ""
        @JvmField var dateTimeText: String = ""
        @JvmField var modifiedTime: Long = 0
        @JvmField var extension: String = ""
        @JvmField var mimeType: String? = null

        override fun equals(other: Any?): Boolean = other is LocalFile && other.path == path

        override fun hashCode(): Int = path.hashCode()
    }

    val filesUri: Uri = MediaStore.Files.getContentUri("external")

    val projection = arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.TITLE,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.DATE_MODIFIED,
        MediaStore.MediaColumns.MIME_TYPE,
    )

    /** The files under path (its subfolders too) whose names end with one of the formats. */
    fun scanFiles(path: String, formats: List<String>): List<LocalFile> {
        val root = File(path)
        if (!root.isDirectory) return emptyList()
        return root.walkTopDown()
            .filter { file -> file.isFile && formats.any { file.name.endsWith(".$it", ignoreCase = true) } }
            .map { file ->
                LocalFile().apply {
                    name = file.name
                    this.path = file.absolutePath
                    size = file.length()
                    modifiedTime = file.lastModified()
                    sizeText = FileUtils.sizeFormat(size)
                    dateText = DateUtils.formatYmd(modifiedTime)
                    dateTimeText = DateUtils.formatYmdnm(modifiedTime)
                    extension = FileUtils.getExtension(this.path)
                }
            }
            .toList()
    }
}
