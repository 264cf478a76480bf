package com.teldabex.tibetanlanguage.utils

import com.teldabex.tibetanlanguage.utils.LocalFileLoader.LocalFile

/**
 * Scans one fixed folder under the storage root for the category's formats.
 */
suspend fun getQQFiles(category: LocalFileLoader.CategoryFormat): List<LocalFile> {
    val path = FileUtils.getSDCardRoot()
        .toString() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
    return LocalFileLoader.scanFiles(path, category.formats.asList())
}
