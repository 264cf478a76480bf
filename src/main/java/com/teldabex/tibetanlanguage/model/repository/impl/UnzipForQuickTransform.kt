/*
 * Extracts zipFile into destFile and reports the extraction path through unzipDir only when
 * destFile exists afterwards; otherwise unzipDir keeps its earlier value.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import app.util.ZipUtils
import com.teldabex.tibetanlanguage.utils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * 快速转换解压
 */
internal fun unzipForQuickTransform(
    zipFile: File,
    destFile: File,
    unzipDir: Ref.ObjectRef<String>,
) {
    ZipUtils.unzipFile(zipFile, destFile)
    if (FileUtils.isFileExist(destFile)) {
        unzipDir.element = destFile.absolutePath
    }
}
