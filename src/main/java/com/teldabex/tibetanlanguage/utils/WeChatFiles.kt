package com.teldabex.tibetanlanguage.utils

import com.teldabex.tibetanlanguage.utils.LocalFileLoader.LocalFile

/**
 * Scans one fixed folder under the storage root for the category's formats.
 */
suspend fun getWeChatFiles(category: LocalFileLoader.CategoryFormat): List<LocalFile> {
    val path = FileUtils.getSDCardRoot().toString() + "/Android/data/com.tencent.mm/MicroMsg/Download"
    return LocalFileLoader.scanFiles(path, category.formats.asList())
}
