/*
 * Queries the MediaStore files table for the category's formats and turns each row into a
 * LocalFile, newest-modified first. The selection filters audio by media type and everything else
 * by a non-zero size, plus an OR of path-suffix matches. Path, size and time fall back to the file
 * on disk when the store has none.
 */
package com.teldabex.tibetanlanguage.utils

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import android.text.TextUtils
import app.ocr.viewmodel.AppContextHolder
import app.util.getPath
import com.teldabex.tibetanlanguage.utils.LocalFileLoader.LocalFile
import java.io.File

suspend fun getSDCardFiles(category: LocalFileLoader.CategoryFormat): List<LocalFile> {
    val list = category.formats.asList()
    // Audio is filtered by media type, everything else by a non-empty size
    var mediaType = 0
    if (category === LocalFileLoader.CategoryFormat.AUDIO) {
        // 2 is the value of MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO.
        mediaType = 2
    }
    val selection = StringBuilder()
    if (mediaType == 0) {
        selection
            .append(MediaStore.MediaColumns.SIZE)
            .append(" > ")
            .append(0)
    } else {
        selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE)
            .append("=").append(mediaType)
    }
    // With formats pdf and doc, a non-audio category yields "_size > 0 AND (_data LIKE '%pdf' OR
    // _data LIKE '%doc')". An empty list leaves only the size or type test.
    if (!list.isEmpty()) {
        selection.append(" AND (")
        val size = list.size
        for (i in 0 until size) {
            selection
                .append(MediaStore.MediaColumns.DATA)
                .append(" LIKE '%")
                .append(list[i])
                .append("'")
            if (i < list.size - 1) {
                selection.append(" OR ")
            }
        }
        selection.append(")")
    }
    // If the resolver returns null, the cast throws rather than producing an empty list.
    val cursor = AppContextHolder.getContext().contentResolver.query(
        LocalFileLoader.filesUri,
        LocalFileLoader.projection,
        selection.toString(),
        null,
        MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC",
        null
    ) as Cursor
    var localFile: LocalFile
    val archive = ArrayList<LocalFile>()
    val uri = MediaStore.Files.getContentUri("external")
    while (cursor.moveToNext()) {
        localFile = LocalFile()
        localFile.name = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.TITLE))
        val id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
        localFile.uri = ContentUris.withAppendedId(uri, id)
        var path =
            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
        if (TextUtils.isEmpty(path)) {
            path = getPath(AppContextHolder.getContext(), localFile.uri)
        }
        localFile.path = (path)
        localFile.size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
        var modifiedTime: Long = 0
        // Non-audio rows already passed "size > 0", so only audio rows can reach this disk
        // fallback.
        if (localFile.size == 0L) {
            val file = File(path)
            localFile.size = file.length()
            modifiedTime = file.lastModified()
        } else {
            modifiedTime =
                cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000
        }
        localFile.dateTimeText = DateUtils.formatYmdnm(modifiedTime)
        localFile.sizeText = FileUtils.sizeFormat(localFile.size)
        localFile.dateText = DateUtils.formatYmd(modifiedTime)
        localFile.modifiedTime = modifiedTime
        localFile.extension = FileUtils.getExtension(localFile.path)
        // Replaces the TITLE-based name set above with the path's last segment, extension
        // included.
        localFile.name = File(path).name
        localFile.mimeType =
            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE))
        archive.add(localFile)
    }
    cursor.close()
    return archive
}
