/*
 * Unzips f into destFile and writes destFile's absolute path to unzipDir only if destFile exists
 * afterwards.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import app.util.ZipUtils
import com.teldabex.tibetanlanguage.utils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref

fun unzipDestFile(
    f: File,
    destFile: File,
    unzipDir: Ref.ObjectRef<String?>
) {
    ZipUtils.unzipFile(f, destFile)
    if (FileUtils.isFileExist(destFile)) {
        unzipDir.element = "${destFile.absolutePath}"
    }
}
