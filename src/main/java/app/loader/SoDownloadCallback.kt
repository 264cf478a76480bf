/*
 * Handles download events for one native library archive. Progress is posted to the main handler.
 * A failure deletes the partial archive and re-runs the check until the shared retry counter
 * reaches 5. Completion unzips the archive into the module's path, using zip4j with a password
 * when the archive reports encryption and a plain ZipInputStream copy otherwise. After a good
 * unzip, the MD5 of targetDir is compared with the module's expected value: a match enqueues the
 * file for loading, while a mismatch or a failed unzip deletes output and calls checkSoFile again.
 */
package app.loader

import app.loader.core.util.FileHasher
import app.loader.core.util.SharedPrefs
import app.loader.core.SoLog
import app.loader.core.SoManager
import com.bravotra.soDynamicLoading.SoDynamicLoadingModule
import net.lingala.zip4j.ZipFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

class SoDownloadCallback(
    // 下载时存的压缩包路径
    private val zipFile: File,
    // 最终的so文件
    private val targetDir: File,
    private val soName: String
) : SoManager.SoDownloadListener {
    /**
     * Each progress value becomes its own task on the main handler, tagged with soName.
     */
    override fun onProgress(progress: Int) {
        SoDynamicLoadingModule.mainHandler.post(
            LibraryLoadTask(
                soName,
                progress
            )
        )
    }

    override fun onFailure(errorMsg: String?) {
        if (zipFile.exists()) {
            zipFile.delete()
        }

        // Only when the shared counter equals exactly 5 does it stop retrying and post the error;
        // any other value is incremented and the check restarts, so a counter starting at 0 gives
        // five retries.
        if (SoDynamicLoadingModule.loadRetryCount == 5) {
            SoDynamicLoadingModule.mainHandler.post(SoStatusMessageTask(errorMsg))
        } else {
            SoDynamicLoadingModule.loadRetryCount++
            SoDynamicLoadingModule.checkSoFile(soName)
            SoLog.printE(SoDynamicLoadingModule.TAG, "文件下载失败，原因：${errorMsg}")
        }
    }

    override fun process() {
        // The completion task is posted before extraction begins, so the main thread hears of
        // completion before the unzip or MD5 result is known.
        SoDynamicLoadingModule.mainHandler.post(LoaderCompleteTask)
        val filePath = zipFile.absolutePath
        // 加密的压缩包用密码解压，否则直接用ZipInputStream解压
        val isEncrypted = try {
            ZipFile(File(filePath), null).isEncrypted
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val fileTargetDir = SoDynamicLoadingModule.path
        val unzipSuccess: Boolean
        if (!isEncrypted) {
            var zipInputStream: ZipInputStream? = null
            var inputStream: FileInputStream? = null
            unzipSuccess = try {
                val targetFolder = File(fileTargetDir)
                if (!targetFolder.exists()) {
                    targetFolder.mkdirs()
                }
                inputStream = FileInputStream(filePath)
                zipInputStream = ZipInputStream(inputStream)
                val buffer = ByteArray(1024)
                // A trailing separator is forced so that, for a base of "libs", a path under
                // "libs2" fails the startsWith test.
                val basePath = File(fileTargetDir + File.separator).canonicalPath.let {
                    if (it.endsWith(File.separator)) it else it + File.separator
                }
                var entry = zipInputStream.nextEntry
                while (entry != null) {
                    val outFile =
                        File(fileTargetDir + File.separator + entry.name)
                    // An entry whose canonical path resolves outside the base, such as one named
                    // with "../", throws, which makes unzipSuccess false.
                    if (!outFile.canonicalPath.startsWith(basePath)) {
                        throw IOException("Zip entry is outside of the target dir: ${entry.name}")
                    }
                    if (!outFile.parentFile.exists()) {
                        outFile.parentFile.mkdirs()
                    }
                    val outputStream = FileOutputStream(outFile)

                    // Copies the current entry in 1024-byte chunks until read reports no more
                    // bytes.
                    while (true) {
                        val read = zipInputStream.read(buffer)
                        if (read <= 0) {
                            break
                        }
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.close()
                    entry = zipInputStream.nextEntry
                }
                zipInputStream.closeEntry()
                zipInputStream.close()
                inputStream.close()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            } finally {
                // Streams may already be closed on the normal path, so errors from closing again
                // are ignored.
                try {
                    zipInputStream?.closeEntry()
                    zipInputStream?.close()
                    inputStream?.close()
                } catch (ignored: Exception) {
                }

            }
        } else {
            // Any exception during password extraction is reported as a failed unzip.
            unzipSuccess = try {
                val encryptedZip = ZipFile(File(filePath), null)
                encryptedZip.setPassword("ZIP_PASSWORD_PLACEHOLDER".toCharArray())
                encryptedZip.extractAll(fileTargetDir)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

        }


        if (unzipSuccess) {

            SoLog.printE(SoDynamicLoadingModule.TAG, "解压完成，删除zip文件")
            zipFile.delete()

            val targetDirAbsolutePath = targetDir.absolutePath
            // 校验md5
            val soFileMd5 = FileHasher.computeFileMd5(targetDirAbsolutePath)
                .toString()

            val trustedMd5Hex = SoDynamicLoadingModule.getSoFileMD5(soName)
            SoLog.printE( SoDynamicLoadingModule.TAG, "md5 = $trustedMd5Hex")
            SoLog.printE(  SoDynamicLoadingModule.TAG, "mSoFileMD5Str = $soFileMd5")

            // The expected MD5 is stored under soName before the comparison, whether or not
            // verification passes.
            SharedPrefs.instance.put(soName, trustedMd5Hex)

            if (trustedMd5Hex == soFileMd5) {
                // md5一致则加载so文件，否则删除后重新下载
                SoDynamicLoadingModule.enqueueSoFile(targetDir)
            } else {
                if (targetDir.exists()) {
                    targetDir.delete()
                }

                SoDynamicLoadingModule.checkSoFile(soName)
                SoLog.printE(
                    SoDynamicLoadingModule.TAG,
                    "文件校验失败,已删除" + soName + "文件，开始重新下载"
                )
            }
        } else {
            // Unlike onFailure, this path leaves loadRetryCount unchanged.
            zipFile.delete()
            SoDynamicLoadingModule.checkSoFile(soName)
            SoLog.printE(
                SoDynamicLoadingModule.TAG,
                "文件解压失败,已删除" + soName + "文件，开始重新下载"
            )
        }

    }


}
