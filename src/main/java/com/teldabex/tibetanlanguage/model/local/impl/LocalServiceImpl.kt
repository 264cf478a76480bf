/*
 * Builds image and file outputs off the main thread: ID photos resized to a spec and drawn over
 * one gradient background per requested colour, with the spec DPI written into the JPEG header. It
 * also makes print sheets that tile one photo onto a 1200×1800 or 1800×1200 white canvas, counting
 * images annotated from a detection model's result callback, downloads streamed to disk, and files
 * cut into chunks of about 1 MiB. The methods keep no state between calls. imageCount reuses
 * saveImageToFile (and through it the io helper) to write both its processed source image and its
 * annotated result.
 */
package com.teldabex.tibetanlanguage.model.local.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.Log
import app.main.core.sort.TopComparator
import app.settings.ChunkUploadApi
import app.util.GradientColors
import app.jni.photo.AlnApi
import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.imagecount.ModelManager
import com.teldabex.tibetanlanguage.imagecount.ScanCounter
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.SpecInfo
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.util.Collections
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements the ChunkUploadApi operations. Each suspend method builds its own locals, so calls do
 * not depend on each other's order.
 */
class LocalServiceImpl: ChunkUploadApi {

    /**
     * Runs func on Dispatchers.IO and returns its value. saveImageToFile, writeResponseBodyToDisk
     * and splitFile wrap their bodies in it.
     */
    suspend fun <T> io(func: suspend () -> T): T = withContext(Dispatchers.IO) {
        func()
    }

    override suspend fun makeIdPhotos(
        path: String,
        specInfo: SpecInfo
    ): LinkedHashMap<String, String> {
        // Keys are the requested colour codes and values are saved JPEG paths. A colour whose
        // render or save failed gets no entry, and a repeated colour overwrites its earlier path.
        val result = LinkedHashMap<String, String>()
        executeIo {
            val tmpDir = FileUtils.getTmpDir("idPhoto").apply {
                if (!exists()) {
                    mkdir()
                }
            }
            // A random UUID name keeps parallel calls from writing the same intermediate PNG.
            val tmp = tmpDir.absolutePath +
                    File.separator +
                    UUID.randomUUID() +
                    ".png"
            // 生成指定尺寸的 idPhoto
            AlnApi.aModel.posConv(
                path,
                tmp,
                specInfo.width,
                specInfo.height
            )
            // The resized PNG is decoded once and shared by every colour. If decoding fails, every
            // colour yields null and the returned map stays empty.
            val bitmap = BitmapFactory.decodeFile(tmp)
            for (color in specInfo.colors) {
                val resultBitmap =
                    if (bitmap == null || bitmap.height == 0 || bitmap.width == 0) null
                    else {
                        val w = bitmap.width
                        val h = bitmap.height
                        val output = Bitmap.createBitmap(w, h, bitmap.config!!)
                        val canvas = Canvas(output)
                        val paint = Paint()
                        // Codes other than the five listed fall to 白, which selects whiteGradient
                        // below.
                        val colorType = when (color) {
                            "blue_gradual" -> "蓝色渐变"
                            "gray_gradual" -> "灰色渐变"
                            "red" -> "红"
                            "blue" -> "蓝"
                            "red_gradual" -> "红色渐变"
                            else -> "白"
                        }
                        // The gradient is chosen from the Chinese label produced above, not from
                        // the raw colour code.
                        val gradientColor = when (colorType) {
                            "红" -> GradientColors.redGradient
                            "蓝" -> GradientColors.blueGradient
                            "渐变蓝" -> GradientColors.blueToWhite
                            "灰色渐变" -> GradientColors.grayToWhite
                            "红色渐变" -> GradientColors.redToWhite
                            "蓝色渐变" -> GradientColors.blueToWhite
                            else -> GradientColors.whiteGradient
                        }
                        // 基于 bitmap 高度的线性渐变
                        val linearGradient = LinearGradient(
                            0.toFloat(), 0.toFloat(), 0.toFloat(), h.toFloat(),
                            gradientColor,
                            null, Shader.TileMode.CLAMP
                        )
                        // With null positions, the gradient colours are spread evenly from y = 0
                        // to y = h. CLAMP repeats the end colours outside that span.
                        paint.shader = linearGradient
                        // 画背景
                        canvas.drawRect(
                            0.toFloat(),
                            0.toFloat(),
                            w.toFloat(),
                            h.toFloat(),
                            paint
                        )
                        // The foreground is drawn after the background rectangle, so the
                        // background shows only where the resized photo is transparent.
                        canvas.save()
                        // 前景图 bitmap
                        canvas.drawBitmap(bitmap, 0.toFloat(), 0.toFloat(), paint)
                        output
                    }
                // 保存到临时输出目录
                val name = UUID.randomUUID().toString() + ".jpeg"
                // This path belongs to one loop pass. It stays null when rendering or the
                // IOException path fails, and then no map entry is made.
                var path: String? = null
                if (resultBitmap != null) {
                    var fos: FileOutputStream? = null
                    path = try {
                        // The file is written to FileUtils.tempOut under a fresh UUID JPEG name,
                        // so each colour gets its own file.
                        val out = FileUtils.tempOut
                        fos = FileOutputStream(File(out.absolutePath, name))
                        val baos = ByteArrayOutputStream()
                        resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                        // These offsets follow the JFIF APP0 layout and assume the compressor
                        // wrote that header first. Byte 13 is the density unit (1 = dots per
                        // inch), bytes 14–15 are X density and bytes 16–17 are Y density, both
                        // big-endian.
                        val imageData = baos.toByteArray()
                        // jpeg dpi 识别位
                        imageData[13] = (0x01).toByte()
                        // Example: dpi 300 gives a high byte of 300 >> 8 = 1 and a low byte of 300
                        // & 0xff = 44. Only 16 bits fit.
                        val dpi = specInfo.dpi
                        var dpiStr = dpi.shr(8).toByte()
                        // 高位
                        imageData[14] = dpiStr
                        dpiStr = (dpi and 0xff).toByte()
                        // 低位
                        imageData[15] = dpiStr
                        // 高位
                        imageData[16] = imageData[14]
                        // 低位
                        imageData[17] = imageData[15]
                        // The patched bytes are written in one call. The path is returned only if
                        // nothing threw.
                        fos.write(imageData)
                        File(out.absolutePath, name).absolutePath
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    } finally {
                        try {
                            fos?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
                if (path != null) {
                    result[color] = path
                }
            }
            // After the loop, the shared decoded bitmap is released and the intermediate PNG is
            // deleted.
            bitmap?.recycle()
            FileUtils.deleteFile(tmp)
            // The loop's own path is out of scope here, so this path is the method parameter,
            // meaning the source image file is deleted.
            FileUtils.deleteFile(path)
        }
        return result
    }

    /**
     * Returns null unless the photo fits at least twice in each direction of 1200×1800.
     */
    override suspend fun makePrintIdPhoto(path: String): String? = executeIo {
        val bitmap = BitmapFactory.decodeFile(path)
        var resultPath: String? = null
        var w = 1200
        var h = 1800
        // Integer division means the photo must be at most 600 px wide and 900 px tall. For
        // example, 300 px gives 1200 / 300 = 4.
        val doublePhoto = w / bitmap.width >= 2 && h / bitmap.height >= 2
        if (doublePhoto) {
            val gap = 36
            // Counts how many photos fit per row and column when each photo takes its width plus a
            // 36 px gap, with one leading gap reserved.
            var wCut = (w - gap) / (bitmap.width + gap)
            var hCut = (h - gap) / (bitmap.height + gap)
            // 横向排版时的列数与行数
            val wCutLand = (h - gap) / (bitmap.width + gap)
            val hCutLand = (w - gap) / (bitmap.height + gap)
            // Whichever orientation fits more copies wins. A tie picks landscape, 1800×1200.
            // Example: a 300×400 photo gives 3×4 = 12 portrait against 5×2 = 10 landscape, so
            // portrait is used.
            val shuCha: Boolean = if (wCut * hCut > wCutLand * hCutLand) {
                w = 1200
                h = 1800
                false
            } else {
                w = 1800
                h = 1200
                true
            }
            if (shuCha) {
                wCut = wCutLand
                hCut = hCutLand
            }


            val newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(newBitmap)
            canvas.drawColor(Color.parseColor("#ffffff"))
            // Centres the grid vertically. For the 300×400 example: (1800 − 1600 − 180) / 2 + 36 =
            // 46 px top margin, and the row loop below gives a 114 px left margin.
            var paddingTop = (h - (bitmap.height * hCut) - (gap * (hCut + 1))) / 2 + gap
            for (i in 0 until hCut) {
                var paddingLeft = (w - (bitmap.width * wCut) - (gap * (wCut + 1))) / 2 + gap
                for (j in 0 until wCut) {
                    canvas.drawBitmap(
                        bitmap,
                        paddingLeft.toFloat(),
                        paddingTop.toFloat(),
                        null
                    )
                    // Steps by one photo plus one gap, so copies sit 36 px apart.
                    paddingLeft += bitmap.width + gap
                }
                paddingTop += bitmap.height + gap
            }
            resultPath = FileUtils.savePhoto(newBitmap)
        }
        resultPath
    }

    override suspend fun saveImageToFile(
        bitmap: Bitmap,
        name: String,
        recycle: Boolean
    ): File = io {
        // FileUtils.savePhoto returns the saved path, and recycle is passed through to it. The
        // path is then wrapped as a File for callers such as imageCount.
        val path = FileUtils.savePhoto(bitmap, recycle, name = name)
        File(path)
    }

    /**
     * 写下载内容到文件中
     *
     * @param url 下载文件URL
     * @param name 文件名
     */
    override suspend fun writeResponseBodyToDisk(body: ResponseBody, url: String, name: String): File = io {
        // getDownloadFileName supplies the target path string used both to open the stream and to
        // build the returned File.
        val futureStudioIconFile = FileUtils.getDownloadFileName(url, name)
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            val fileReader = ByteArray(4096)
            body.contentLength()
            inputStream = body.byteStream()
            outputStream = FileOutputStream(futureStudioIconFile)
            // Copies in 4096-byte blocks until read returns −1, writing only the bytes actually
            // read.
            while (true) {
                val read = inputStream.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
            }
            outputStream.flush()
        } finally {
            // The finally block closes both streams on success or failure. Any exception still
            // reaches the caller.
            inputStream?.close()
            outputStream?.close()
        }
        File(futureStudioIconFile)
    }

    override suspend fun imageCount(
        recordName: String,
        ocrResultBean: RCOcrResultBean,
        modelBean: ModelManager.ModelBean
    ): Pair<String, String> =
        executeIo {
            // Source pipeline in order: decode, filter, rotate, then crop to points computed on
            // the rotated image. The crop points must be taken after rotation because they are
            // measured on the rotated bitmap. originalFile must be non-null.
            var resultData = BitmapUtils.getBitmapFromPath(ocrResultBean.originalFile!!)
            resultData = LocalHelper.applyFilter(ocrResultBean.filter, resultData)
            resultData = BitmapUtils.rotateBitmap(resultData, ocrResultBean.rotate)
            val points = BitmapUtils.getCropPoints(
                resultData, ocrResultBean.isCropAll, ocrResultBean
                    .points
            )
            resultData = BitmapUtils.cropBitmap(resultData, points)
            val resultBuf = StringBuilder()
            // The flag hands completion from the listener to the polling loop below. The listener
            // also fills outBitmap and resultBuf.
            val finished = AtomicBoolean(false)
            var outBitmap: Bitmap? = null
            ScanCounter.INSTANCE.loadModel(ModelManager.getModelFileStorePath(modelBean))
            ScanCounter.INSTANCE.runModel(
                resultData, modelBean.inputSize,
                object : ScanCounter.ScanListener {
                    override fun onStart() {}
                    override fun onResult(res: ArrayList<ScanCounter.Detection>?) {
                        try {
                        outBitmap = Bitmap.createBitmap(resultData)
                        // 参数
                        val color = modelBean.color
                        val shapeType = modelBean.shapeType
                        // Boxes are numbered in the order TopComparator leaves them. A null list
                        // throws here, which the catch turns into a null outBitmap.
                        Collections.sort(res!!, TopComparator(ScanCounter.INSTANCE))
                        val canvas = Canvas(outBitmap!!)
                        val p = Paint()
                        p.isAntiAlias = true
                        p.style = Paint.Style.FILL_AND_STROKE
                        val argb = Color.parseColor(color)
                        // colS is the opaque outline colour and colA the fill colour with alpha
                        // 100, both taken from modelBean.color.
                        val colS = Color.argb(
                            255,
                            Color.red(argb),
                            Color.green(argb),
                            Color.blue(argb)
                        )
                        val colA = Color.argb(
                            100,
                            Color.red(argb),
                            Color.green(argb),
                            Color.blue(argb)
                        )
                        // Text size is the mean of half the shorter box side. Boxes of 40×60 and
                        // 20×30 give (20 + 10) / 2 = 15. An empty list makes this 0/0 (NaN), but
                        // no label is then drawn.
                        var meanHalf = 0f
                        for (o in res) {
                            meanHalf += 0.5f * Math.min(o.box.width(), o.box.height())
                        }
                        meanHalf /= res.size.toFloat()
                        var cnt = 1
                        for (box in res) {
                            p.style = Paint.Style.FILL
                            p.color = colA
                            // shapeType 0 draws ovals and any other value draws rectangles, first
                            // as a fill and then as a 2 px outline.
                            if (shapeType == 0) {
                                canvas.drawOval(box.box, p)
                            } else {
                                canvas.drawRect(box.box, p)
                            }
                            p.style = Paint.Style.STROKE
                            p.strokeWidth = 2f
                            p.color = colS
                            if (shapeType == 0) {
                                canvas.drawOval(box.box, p)
                            } else {
                                canvas.drawRect(box.box, p)
                            }
                            p.textSize = meanHalf
                            p.style = Paint.Style.FILL
                            p.color = Color.WHITE
                            val txt = "" + cnt++
                            val txtLeft =
                                box.box.left + (box.box.width() - p.measureText(txt)) / 2
                            // ascent is negative, so subtracting ascent and descent puts the
                            // number's baseline where the text sits vertically centred in the box.
                            val txtTop = box.box
                                .top + (box.box.height() - p.descent() - p.ascent()) / 2
                            canvas.drawText(txt, txtLeft, txtTop, p)
                        }
                        resultBuf.append("总计: ").append(res.size)
                        // Set last: the polling below (on another thread) reads the text once it is set.
                        } catch (e: Exception) {
                            Log.e("TAG", "imageCount: ", e)
                            outBitmap = null
                        } finally {
                            // The finally block sets the flag even after an exception, so the wait
                            // below ends on failure too.
                            finished.set(true)
                        }
                    }
                })
            // Suspends in 100 ms steps instead of blocking the thread, until onResult has set the
            // flag.
            while (!finished.get()) {
                delay(100)
            }
            // A null outBitmap, left by any exception in onResult, becomes OcrException 20026.
            outBitmap ?: throw OcrException(20026)
            // The filtered, rotated and cropped source is saved and recorded as cropFile before
            // the annotated image is written.
            val file = saveImageToFile(resultData, "${recordName}_原图_.jpg")
            ocrResultBean.cropFile = file.absolutePath
            val countFile = saveImageToFile(outBitmap!!, "$recordName.jpg")
            // Returns the annotated image path paired with the total text.
            countFile.absolutePath to resultBuf.toString()
    }


    /**
     * 分块操作
     *
     * @param file 文件
     */
    override suspend fun splitFile(file: File): ArrayList<File> = io {
        val fileList = arrayListOf<File>()
        var accessFile: RandomAccessFile? = null
        try {
            accessFile = RandomAccessFile(file, "r")
            val dataSize = accessFile.length()
            // The chunk count rounds down to whole MiB. Example: 2.5 MiB gives 2, so chunk 0
            // covers 1 MiB and the last chunk takes the remaining 1.5 MiB.
            val chunkCount = (dataSize / 1048576L).toInt()
            var allRead = 0L
            var chunked = 0
            // All but the last chunk are exactly 1 MiB. copySplitPart's return value becomes the
            // next start offset.
            while (chunked < chunkCount - 1) {
                // 1M
                val max = 1048576L * (chunked + 1.toLong())
                allRead = LocalHelper.copySplitPart(file, chunked, allRead, max, fileList)
                chunked++
            }
            // size to currentChunk
            if (dataSize - allRead > 0) {
                // The last index is clamped to 0. A file under 1 MiB becomes a single chunk 0, and
                // an empty file produces an empty list.
                LocalHelper.copySplitPart(file, maxOf(chunkCount - 1, 0), allRead, dataSize, fileList)
            }
        } finally {
            // Only the length probe is opened here. A close failure is logged rather than thrown,
            // so it cannot replace the list or an earlier exception.
            accessFile?.let {
                try {
                    it.close()
                } catch (e: Throwable) {
                    Log.e("TAG", "splitFile: ", e)
                }
            }
        }
        fileList
    }
}
