package com.teldabex.tibetanlanguage.utils

import com.teldabex.tibetanlanguage.utils.LocalFileLoader.LocalFile

/**
 * Lists files of the category's formats from the import folder only.
 */
suspend fun getImportFiles(category: LocalFileLoader.CategoryFormat): List<LocalFile> {
    val path = FileUtils.getImportPath().absolutePath
    return LocalFileLoader.scanFiles(path, category.formats.asList())
}
