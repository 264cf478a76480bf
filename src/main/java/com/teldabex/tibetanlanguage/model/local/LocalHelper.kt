/*
 * Collects helpers for sharing files, formatting timestamps, applying image effects through
 * GPUImage and copying a byte range of a file into a split part. Sharing hands a path to a
 * callback, zipping several paths first. applyFilter maps an RCFilter to a GPUImage filter and
 * passes it with the bitmap to renderEffect, which renders the result into a bitmap. The date
 * formatters are created lazily on first use, and copySplitPart appends each finished part to a
 * list the caller supplies.
 */
package com.teldabex.tibetanlanguage.model.local

import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import app.ocr.viewmodel.AppContextHolder
import base.common.core.image.filter.BrightnessSharpenFilter
import com.teldabex.tibetanlanguage.model.bean.RCFilter
import com.teldabex.tibetanlanguage.utils.FileUtils
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelThresholdFilter
import java.io.File
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter

object LocalHelper {

    /**
     * A single file needs no archive, so its path goes to the callback unchanged.
     */
    fun shareFile(path: String, block: (String) -> Unit) = block(path)

    fun shareFile(paths: List<String>, block: (String) -> Unit) = shareFolder(paths, block)

    /** Several files are shared as one zip in the share folder. */
    fun shareFolder(paths: List<String>, block: (String) -> Unit) {
        val zip = FileUtils.getShareFileName(".zip")
        // The callback runs only when zipFiles reports success, so on failure the caller gets no
        // path and no signal.
        if (app.util.ZipUtils.zipFiles(paths, zip)) block(zip)
    }

    /**
     * Passing the Long works because the formatter treats a Number as milliseconds since the
     * epoch.
     */
    fun formatDateTime(time: Long): String = dateFormatTime.value.format(time)

    fun formatDay(time: Long): String = dayFormatTime.value.format(time)

    /**
     * The pattern starts with an underscore, so the prefix "scan" and the suffix ".pdf" give
     * scan_yyyyMMdd_HHmmss.pdf, with the current time filled in.
     */
    fun buildTimestampName(prefix: String = "", suffix: String = ""): String =
        prefix + dateFormat.value.format(System.currentTimeMillis()) + suffix


    fun applyFilter(filter: RCFilter, origin: Bitmap): Bitmap = when (filter) {
        // Original skips the GPU and returns the same bitmap instance, not a copy.
        RCFilter.Original -> origin
        else -> renderEffect(
            filterHierarchy = when (filter) {
                RCFilter.Original -> null
                RCFilter.Gray -> GPUImageGrayscaleFilter()
                RCFilter.LightAndSharpen -> BrightnessSharpenFilter().apply {
                    // The setters queue the uniform update, so the shader gets the new value.
                    (filters.get(0) as GPUImageBrightnessFilter).setBrightness(0.1F)

                    (filters.get(1) as GPUImageSharpenFilter).setSharpness(2.5F)
                }

                RCFilter.Light -> GPUImageBrightnessFilter(.1F)


                // These two filters share one setup and differ only in this value, 0.7 for
                // Economy and 0.25 for WhiteAndBlack.
                RCFilter.WhiteAndBlack, RCFilter.Economy -> GPUImageThresholdEdgeDetectionFilter().apply {
                    (filters.get(1) as GPUImageSobelThresholdFilter).setThreshold(if (filter == RCFilter.Economy) .7F else .25F)

                    (filters.get(1) as GPUImage3x3TextureSamplingFilter).setLineSize(1f)

                }


            }, origin
        )
    }

    fun renderEffect(
        filterHierarchy: GPUImageFilter?, origin: Bitmap
    ): Bitmap {
        val gpuImage = GPUImage(AppContextHolder.appContext).also {
            it.setImage(origin)  // Loads the image into GPUImage
        }

        // The filter must not be null; applyFilter's Original case returns before reaching this
        // call.
        gpuImage.setFilter(filterHierarchy!!)

        // The getter renders the loaded image through the filter and returns the result as a
        // bitmap.
        return gpuImage.bitmapWithFilterApplied
    }


    /**
     * Copies the bytes of source from offset left into a temp split file chosen by index. It
     * returns the read position after copying, or 0 on failure.
     */
    inline fun copySplitPart(
        source: File, index: Int, left: Long, right: Long, splitList: ArrayList<File>
    ): Long {
        val splitFile = FileUtils.getSplitTempFilePath(source, index)
        var accFile: RandomAccessFile? = null
        var splitRAF: RandomAccessFile? = null
        return try {
            splitRAF = RandomAccessFile(source, "r")
            val srcDst = File(splitFile)
            accFile = RandomAccessFile(srcDst, "rw")
            val buffer = ByteArray(1024)
            splitRAF.seek(left)
            // The loop reads whole 1024-byte chunks while the pointer is at or before right. With
            // left 0 and right 2047, two reads move the pointer to 2048, the loop stops and 2048
            // is returned.
            while (splitRAF.filePointer <= right) {
                val rSize = splitRAF.read(buffer)
                // A read of -1 means end of file, which ends the part early when right lies beyond
                // it.
                if (rSize == -1) {
                    break
                } else {
                    accFile.write(buffer, 0, rSize)
                }
            }
            // The part is listed only after the copy finished without an exception.
            splitList.add(srcDst)

            val write = splitRAF.filePointer
            write
        } catch (e: Throwable) {
            e.printStackTrace()
            // Zero signals failure, and the temp file is not added to splitList.
            0L
        } finally {
            // Both files are closed whether the copy succeeded or threw.
            try {
                splitRAF?.close()
                accFile?.close()
            } catch (e: Throwable) {
                Log.e("TAG", "getWrite: ", e)
            }


        }
    }

    /**
     * Each lazy builds its formatter on first access and reuses it after that, using the device's
     * default locale.
     */
    val dateFormatTime = lazy {
        SimpleDateFormat(
            "yyyy/MM/dd HH:mm", Locale.getDefault()
        )
    }

    val dayFormatTime = lazy {
        SimpleDateFormat(
            "yyyy/MM/dd", Locale.getDefault()
        )
    }


    val dateFormat = lazy {
        SimpleDateFormat(
            "_yyyyMMdd_HHmmss", Locale.getDefault()
        )
    }

    /**
     * In this pattern, dots rather than colons separate the time fields.
     */
    val scanPDfDateFormatTime = lazy {
        SimpleDateFormat(
            "yyyy-MM-dd HH.mm.ss", Locale.getDefault()
        )
    }


    init {
        // These paths are built but their results are not kept
        Environment.getExternalStorageDirectory().absolutePath + "/tencent/MicroMsg/Download"
        Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.tencent.mm/MicroMsg/Download"
        Environment.getExternalStorageDirectory().absolutePath + "/Tencent/MicroMsg"
        Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.tencent.mm/MicroMsg"
        Environment.getExternalStorageDirectory().absolutePath + "/tencent/QQfile_recv"
        Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
        Environment.getExternalStorageDirectory().absolutePath + "/Tencent/MobileQQ"
        Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.tencent.mobileqq"
    }
}
