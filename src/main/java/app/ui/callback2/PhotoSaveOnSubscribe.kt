/*
 * Writes a bitmap to a JPEG file named by timestamp for an RxJava Observable, then emits one path
 * and completes. Bitmaps over 1 MiB of pixel memory, or with a side over 1920 px, are first saved
 * at quality 100 under the external root's SDK/Photos/Orig/, and that path goes into savedPathRef.
 * A copy scaled by BufferUtil.scaleBitmap is then saved at quality 80 in the photo directory under
 * the same file name, and that copy's path is emitted. Smaller bitmaps are saved once at quality
 * 100 in the photo directory, and that path is emitted.
 */
package app.ui.callback2

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log

import app.ocr.viewmodel.AppContextHolder
import app.util.BufferUtil
import app.common.util.util.CommonUtils


import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

class PhotoSaveOnSubscribe(@JvmField val bitmap: Bitmap, @JvmField val savedPathRef: Ref.ObjectRef<String>) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val width = bitmap.width
        val height = bitmap.height
        // max is the longer side. A 1080x1920 ARGB_8888 bitmap has max 1920, which is not over the
        // limit, but its byteCount is 8,294,400 and exceeds 1,048,576, so it takes this branch. A
        // 400x600 ARGB_8888 bitmap has 960,000 bytes and goes to the else branch.
        val max = if (width < height) height else width
        val byteCount = bitmap.byteCount
        if (byteCount > 1024 * 1024 || max > 1920) {
            Log.e("yang", "start save")
            val pathStr = AppContextHolder.getExternalRoot() + "SDK/Photos/Orig/"
            val imgDir = File(pathStr)
            if (!imgDir.exists()) {
                imgDir.mkdirs()
            }
            val imgDir2 = File(pathStr)
            if (!imgDir2.exists()) {
                imgDir2.mkdirs()
            }
            // File names have one-second resolution. Two saves in the same second and directory
            // open the same path, and FileOutputStream truncates it, so the later image replaces
            // the earlier one.
            @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            val filePath = CommonUtils.concatFileString(imgDir2, CommonUtils.joinThreeStrings("/", simpleDateFormat.format(Date(System.currentTimeMillis())), ".jpg"))
            var fileOutputStream: FileOutputStream? = null
            // Any exception while opening or compressing yields null instead of propagating. The
            // stream is closed in both cases, and a failure to close is only printed.
            val toast: String? = try {
                fileOutputStream = FileOutputStream(filePath)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                Log.e("yang", "save over")
                filePath
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                try {
                    fileOutputStream?.close()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
            // a failed save ends the subscription with a NullPointerException
            savedPathRef.element = toast!!
            try {
                // the compressor resolves its cache directory first; the copy is written to the photo directory instead
                AppContextHolder.appContext.cacheDir.path
                val sourceFile = File(toast)
                // The copy reuses the original's file name, so the two files differ only in
                // directory.
                val compressedPath = AppContextHolder.getPhotoDir() + File.separator + sourceFile.name
                val parentFile = File(compressedPath).parentFile
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }
                var compressOutputStream: FileOutputStream? = null
                try {
                    compressOutputStream = FileOutputStream(compressedPath)
                    BufferUtil.scaleBitmap(sourceFile, 612, 816).compress(
                        Bitmap.CompressFormat.JPEG,
                        80,
                        compressOutputStream
                    )
                } finally {
                    // The stream is only flushed and closed if it was opened. If opening it throws
                    // IOException, the handler below runs and the error is passed to the emitter.
                    if (compressOutputStream != null) {
                        compressOutputStream.flush()
                        compressOutputStream.close()
                    }
                }
                // The subscriber receives only the scaled copy's path. The full-quality file's
                // path is available to the caller only through savedPathRef.
                emitter.onNext(File(compressedPath).absolutePath)
                emitter.onComplete()
            } catch (e: IOException) {
                e.printStackTrace()
                emitter.onError(e)
            }
        } else {
            Log.e("yang", "start save")
            // This branch writes a single file and never sets savedPathRef.
            val pathStr = AppContextHolder.getPhotoDir()
            val imgDir = File(pathStr)
            if (!imgDir.exists()) {
                imgDir.mkdirs()
            }
            @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            val filePath = CommonUtils.concatFileString(imgDir, CommonUtils.joinThreeStrings("/", simpleDateFormat.format(Date(System.currentTimeMillis())), ".jpg"))
            var fileOutputStream: FileOutputStream? = null
            val toast: String? = try {
                fileOutputStream = FileOutputStream(filePath)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                Log.e("yang", "save over")
                filePath
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                try {
                    fileOutputStream?.close()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
            // As in the other branch, a failed save makes toast null, and the assertion throws
            // before anything is emitted.
            emitter.onNext(toast!!)
            emitter.onComplete()
        }
    }
}
