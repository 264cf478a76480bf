/*
 * Gathers the category's files from the app's own output folders. LocalFileLoader.scanFiles runs
 * on four fixed folders and then on each direct subfolder of the share parent folder, and the
 * results are appended in that order.
 */
package com.teldabex.tibetanlanguage.utils

import com.teldabex.tibetanlanguage.utils.LocalFileLoader.LocalFile

suspend fun getAppOutputFiles(category: LocalFileLoader.CategoryFormat): List<LocalFile> {
    val localFiles: MutableList<LocalFile> = ArrayList()
    val thumbPath = FileUtils.mediaCompressOutPut.absolutePath
    localFiles += LocalFileLoader.scanFiles(thumbPath, category.formats.asList())
    val bitmapFiles = FileUtils.getDownloadOutPut().absolutePath
    localFiles += LocalFileLoader.scanFiles(bitmapFiles, category.formats.asList())
    val mediaOutput = FileUtils.mediaOutput.absolutePath
    localFiles += LocalFileLoader.scanFiles(mediaOutput, category.formats.asList())
    val pdfOutput = FileUtils.pdfOutput.absolutePath
    localFiles += LocalFileLoader.scanFiles(pdfOutput, category.formats.asList())
    // listFiles returns null when the parent folder is missing or unreadable, so the loop is
    // skipped. Only subdirectories are scanned, never plain files lying directly in the parent.
    val parentFile = FileUtils.shareFatherOutPut.listFiles()
    if (parentFile != null) {
        for (file in parentFile) {
            if (file.isDirectory) {
                val shareOutPut = file.absolutePath
                localFiles += LocalFileLoader.scanFiles(shareOutPut, category.formats.asList())
            }
        }
    }
    return localFiles
}
