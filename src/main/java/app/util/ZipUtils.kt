/*
 * Extracts zip archives into a directory and builds zip archives from files and folders. unzipFile
 * walks the entries, skips names that would land outside the target directory, and passes the rest
 * to extractEntry. zipFiles adds each path through the recursive addFileToZip. Both stop at the
 * first entry that fails and close the archive in a finally block.
 */
package app.util

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

object ZipUtils {

    /**
     * Returns the files extracted or attempted, or null if either argument is null; errors opening
     * the archive propagate.
     */
    fun unzipFile(archiveFile: File?, destDir: File?): MutableList<File?>? {
        if (archiveFile == null || destDir == null) return null

        val result: MutableList<File?> = ArrayList<File?>()

        val zipFile = ZipFile(archiveFile)
        val entries = zipFile.entries()
        val charset: String? = null
        try {
            // With charset null as set above, isBlank is true and every entry goes through the
            // first loop; the second loop keeps only names starting with charset.
            if (isBlank(charset)) {
                // 未指定前缀时解压全部条目
                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement() as ZipEntry
                    val name = entry.name
                    // 防止bug
                    if (name.startsWith("../") || !isWithinDir(destDir, name)) {
                        System.err.println("entryName: " + name + " is dangerous!")
                        continue
                    }
                    val success = extractEntry(destDir, result, zipFile, entry, name)
                    // A failed entry ends extraction, yet result still holds every file added so
                    // far, including that entry's.
                    if (!success) break
                }
            } else {
                // 只解压名称以指定前缀开头的条目
                while (entries.hasMoreElements()) {
                    val ze = entries.nextElement() as ZipEntry
                    val entryName = ze.name
                    // 防止bug
                    if (entryName.startsWith("../") || !isWithinDir(destDir, entryName)) {
                        System.out.println("entryName: " + entryName + " is dangerous!")
                        continue
                    }
                    val flag = entryName.startsWith(charset!!)
                    if (flag) {
                        val success = extractEntry(destDir, result, zipFile, ze, entryName)
                        if (!success) break
                    }
                }
            }
        } finally {
            zipFile.close()
        }

        return result
    }

    @Throws(IOException::class)
    fun zipFiles(filePaths: Collection<String?>?, zipFile: String?): Boolean {
        // Each path is added at the archive root. A blank path becomes null, which makes
        // addFileToZip return false and stops the loop.
        if (filePaths == null || zipFile == null) return false

        var success = true
        val zo = ZipOutputStream(FileOutputStream(zipFile))
        try {
            for (fp in filePaths) {
                if (!addFileToZip(if (isBlank(fp)) null else File(fp), "", zo, null)) {
                    success = false
                    break
                }
            }
        } finally {
            // Finishing and closing run even when adding an entry throws.
            zo.finish()
            zo.close()
        }
        return success
    }

    /* * 递归遍历出所有的文件，并将其打包 * * @param fileChild      打包的文件或文件夹 * @param zipPath       上级文件夹目录 * @param zo            ZipOutputStream对象 * @return boolean      打包成功与否 */
    @Throws(IOException::class)
    fun addFileToZip(
        fileChild: File?,
        zipPath: String?,
        zo: ZipOutputStream,
        comment: String?
    ): Boolean {
        if (fileChild == null) return false
        // Joins zipPath and the file name with File.separator, skipping the separator when zipPath
        // is blank, so a.txt inside folder docs becomes entry docs/a.txt.
        val fileName: String = StringBuilder().append(zipPath).append(
            if (isBlank(zipPath)) ""
            else File.separator
        ).append(fileChild!!.name).toString()
        if (!fileChild!!.isDirectory()) {
            val `in` = BufferedInputStream(FileInputStream(fileChild))
            `in`.use { `in` ->
                val entry = ZipEntry(fileName)
                // Every entry, file or directory, gets the same comment passed down the recursion.
                entry.setComment(comment)
                zo.putNextEntry(entry)
                val buffer = ByteArray(8192)
                var len = 0
                while (
                    (`in`.read(buffer, 0, buffer.size).also { len = it }) != -1
                ) {
                    zo.write(buffer, 0, len)
                }
                zo.closeEntry()
            }
            return true
        } else {
            // A directory with no children, or whose listing is null, is stored as one entry
            // ending in "/" so it survives extraction.
            val files = fileChild.listFiles()
            if (files != null && files.size > 0) {
                for (f in files) {
                    val success = addFileToZip(f, fileName, zo, comment)
                    if (!success) {
                        return false
                    }
                }
            } else {
                var entry: ZipEntry? = ZipEntry(fileName + "/")
                entry!!.setComment(comment)
                zo.putNextEntry(entry)
                zo.closeEntry()
            }
        }
        return true
    }

    @Throws(IOException::class)
    fun extractEntry(
        destDir: File,
        results: MutableList<File?>,
        zipFile: ZipFile,
        entry: ZipEntry,
        entryName: String?
    ): Boolean {
        var success: Boolean
        // Repeats the check in unzipFile, but throws instead of skipping.
        if (entryName != null && !isWithinDir(destDir, entryName)) {
            throw IOException("Entry is outside of the target dir: " + entryName)
        }
        val file = File(destDir, entryName)
        // The file is recorded before it is created, so a failure below still leaves it in
        // results.
        results.add(file)

        if (entry.isDirectory()) {
            success = ensureDirectory(file)
            if (!success) {
                return false
            }
        } else {
            if (file.exists()) {
                // An existing regular file is overwritten below, while an existing directory at
                // that name fails the entry.
                success = file.isFile()
            } else {
                val parentFile = file.getParentFile()
                success = ensureDirectory(parentFile)
                if (!success) {
                    return false
                }

                success = try {
                    // createNewFile returns false if the file appeared in the meantime, which also
                    // fails the entry.
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                    false
                }
            }
            if (!success) {
                return false
            }

            val input = BufferedInputStream(zipFile.getInputStream(entry))
            input.use { input ->
                val output = BufferedOutputStream(FileOutputStream(file))
                output.use { output ->
                    val buffer = ByteArray(8192)
                    var len: Int
                    while ((input.read(buffer).also { len = it }) != -1) {
                        output.write(buffer, 0, len)
                    }
                }
            }
        }
        return true
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first. The separator
     * appended to the base stops a sibling such as "/out2" from matching base "/out", and a name
     * resolving to the base itself counts as inside.
     */
    private fun isWithinDir(destDir: File, entryName: String): Boolean {
        val base = destDir.canonicalFile
        val target = File(destDir, entryName).canonicalFile
        if (target == base) return true
        val basePath = base.path.let { if (it.endsWith(File.separator)) it else it + File.separator }
        return target.path.startsWith(basePath)
    }

    /**
     * True if destDir already is a directory or mkdirs creates it with its parents; false for null
     * or an existing non-directory.
     */
    fun ensureDirectory(destDir: File?): Boolean {
        destDir ?: return false
        if (destDir.exists()) {
            return destDir.isDirectory()
        }
        return destDir.mkdirs()
    }

    /**
     * True for null, empty or all-whitespace text: "  " gives true, while " a" gives false on
     * reaching 'a'.
     */
    fun isBlank(charset: String?): Boolean {
        if (charset == null) return true

        for (i in 0..<charset.length) {
            if (Character.isWhitespace(charset.get(i))) {
                continue
            }
            return false
        }
        return true
    }
}
