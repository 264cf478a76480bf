/*
 * Converts between images and PDFs and edits existing PDFs. The companion functions open files
 * with PDFBox, turning a wrong password into a BadPasswordException, and use them to count pages,
 * render a cover, merge, extract pages, add a password and remove encryption. imagePathList2Pdf
 * drives PdfiumWraper with a PageOutputCallback. For each image path in order, that callback fits
 * the image on a white bitmap, draws signatures and a tiled text watermark, adds JPEG size totals
 * to the config, and adds the page as JPEG bytes, optionally with an app-label mark. Two iText
 * listeners save the images drawn on PDF pages to numbered files.
 */
package com.teldabex.tibetanlanguage.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.text.TextUtils
import app.ocr.viewmodel.AppContextHolder
import common.pdf.kit.handler.PdfDocumentHandler
import app.toast.DimenConverter
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCPdfConfig
import com.teldabex.tibetanlanguage.model.bean.RCPdfDirection
import com.teldabex.tibetanlanguage.model.bean.RCPdfSize
import com.teldabex.tibetanlanguage.model.bean.RCSignBean
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.garsalix.frame.exception.AppException
import com.hudun.pdfkits.pdfiumwraper.PageOperation
import com.hudun.pdfkits.pdfiumwraper.PdfiumDocument
import com.hudun.pdfkits.pdfiumwraper.PdfiumPagesOutputCallback
import com.hudun.pdfkits.pdfiumwraper.PdfiumPagesRenderCallback
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.crypto.BadPasswordException
import com.itextpdf.kernel.pdf.canvas.parser.EventType
import com.itextpdf.kernel.pdf.canvas.parser.data.IEventData
import com.itextpdf.kernel.pdf.canvas.parser.data.ImageRenderInfo
import com.itextpdf.kernel.pdf.canvas.parser.listener.IEventListener
import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import org.apache.pdfbox.Loader
import org.apache.pdfbox.multipdf.PDFMergerUtility
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.apache.pdfbox.rendering.ImageType
import org.apache.pdfbox.rendering.PDFRenderer
import javax.imageio.ImageIO
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import com.teldabex.tibetanlanguage.R

/**
 * description ： 图片与 PDF 转换工具类
 */
class LocalPicToPDF {

    /**
     * Holds the shared instance and the PDFBox helpers; none of these helpers touch instance
     * state, so they can be called without instance.
     */
    companion object{
        val instance: LocalPicToPDF
        get() = SingletonHolder.holder

        /** Opens the PDF at path; a wrong or missing password is a BadPasswordException. */
        private fun open(path: String, pwd: String?): PDDocument = try {
            // A null password is passed to PDFBox as the empty string, so an unprotected file
            // opens either way.
            Loader.loadPDF(File(path), pwd ?: "")
        } catch (e: InvalidPasswordException) {
            // Callers only need to catch the iText password exception, whichever library reported
            // it; the PDFBox message is kept when present.
            throw BadPasswordException(e.message ?: "密码错误")
        }

        /** The number of pages of the PDF at path, opened with pwd; a file that isn't a PDF (PDFBox can't load it) has none (0). */
        fun getPageCount(path: String, pwd: String?): Int = try {
            // The file type is checked before PDFBox loads anything; use closes the document right
            // after the count is read.
            if (!FileUtils.isPdfFile(path)) 0 else open(path, pwd).use { it.numberOfPages }
        } catch (e: IOException) {
            // Only IOException becomes 0; any other failure from open still reaches the caller.
            0
        }

        /** The first page of the PDF as a JPEG in the cache, or null when it can't be rendered. */
        fun createCover(path: String, pwd: String?): String? = try {
            // Renders page index 0 at 72 DPI, which is one pixel per PDF point, so a 595x842 point
            // page gives a 595x842 image.
            open(path, pwd).use { doc ->
                val image = PDFRenderer(doc).renderImageWithDPI(0, 72f, ImageType.RGB)
                // The cover is named after the source, so report.pdf becomes report_cover.jpg in
                // FileUtils.tempOut, and a second call overwrites it.
                val out = File(FileUtils.tempOut, File(path).nameWithoutExtension + "_cover.jpg")
                ImageIO.write(image, "jpg", out)
                out.absolutePath
            }
        } catch (e: Exception) {
            // Any failure gives null, including a document with no page 0.
            null
        }

        /** Writes the files of options, each opened with its own password, one after another into outputPath. */
        fun mergePdf(options: List<PdfOptions>, outputPath: String) {
            // Sources stay open until the merged file is saved, because PDFBox appended pages
            // still read from their source documents; they are closed only in the finally block.
            val sources = ArrayList<PDDocument>()
            try {
                PDDocument().use { merged ->
                    val merger = PDFMergerUtility()
                    options.forEach { option ->
                        open(option.path, option.pwd).also { sources.add(it) }.let { doc ->
                            doc.isAllSecurityToBeRemoved = true
                            // Pages are appended in list order, so the output follows the order of
                            // options; the same file listed twice appears twice.
                            merger.appendDocument(merged, doc)
                        }
                    }
                    merged.save(outputPath)
                }
            } finally {
                // Runs on success and on failure alike, closing every source opened so far, even
                // when a later open threw.
                sources.forEach { it.close() }
            }
        }

        /** Builds one PDF from the chosen files, as merging does. */
        fun convert(options: List<PdfOptions>, outputPath: String) = mergePdf(options, outputPath)

        /** Writes the pages at the given positions (0 for the first page) of the PDF to outputPath. */
        fun extractPages(path: String, pwd: String?, pages: List<Int>, outputPath: String) {
            // The source stays open until out is saved, because the imported pages still refer to
            // it.
            open(path, pwd).use { doc ->
                doc.isAllSecurityToBeRemoved = true
                PDDocument().use { out ->
                    pages.forEach { out.importPage(doc.getPage(it)) }
                    out.save(outputPath)
                }
            }
        }

        /** Locks the PDF at path with pwd: it opens only with that password. */
        fun encrypt(path: String, pwd: String) {
            // The file is read into memory first, so save can overwrite the same path that was
            // loaded.
            Loader.loadPDF(File(path).readBytes()).use { doc ->
                doc.protect(StandardProtectionPolicy(pwd, pwd, AccessPermission()).apply { encryptionKeyLength = 128 })
                doc.save(path)
            }
        }

        /** Writes the PDF, opened with its password, to outputPath without its encryption. */
        fun exportPdf(path: String, pwd: String, outputPath: String) {
            // Needs the right password to open; the copy at outputPath opens without one.
            open(path, pwd).use { doc ->
                doc.isAllSecurityToBeRemoved = true
                doc.save(outputPath)
            }
        }
    }

    /** Saves every image drawn on the pages it is given into outputDir, in page order. */
    class ImageCollector(private val outputDir: String) : IEventListener {
        /**
         * Absolute paths of the saved images, in the order the render events arrived.
         */
        val files = ArrayList<String>()

        override fun eventOccurred(data: IEventData, type: EventType) {
            // Only image draws matter; text and path events are ignored.
            if (type != EventType.RENDER_IMAGE) return
            val image = (data as ImageRenderInfo).image
            val dir = File(outputDir).apply { mkdirs() }
            // Numbering follows the list size, so images are 1.ext, 2.ext and so on across every
            // page parsed with this listener, with the extension taken from the image data.
            val file = File(dir, "${files.size + 1}.${image.identifyImageFileExtension()}")
            file.writeBytes(image.imageBytes)
            files.add(file.absolutePath)
        }
    }

    /** Saves every image drawn on the pages as baseName_1.ext, baseName_2.ext... */
    class PdfCollector(private val baseName: String) : IEventListener {
        /**
         * Absolute paths of the saved images, in event order.
         */
        val pages = ArrayList<String>()

        override fun eventOccurred(data: IEventData, type: EventType) {
            if (type != EventType.RENDER_IMAGE) return
            val image = (data as ImageRenderInfo).image
            // baseName is a path prefix, so a base of /out/doc gives /out/doc_1.png,
            // /out/doc_2.jpg and so on.
            val file = File("${baseName}_${pages.size + 1}.${image.identifyImageFileExtension()}")
            file.parentFile?.mkdirs()
            file.writeBytes(image.imageBytes)
            pages.add(file.absolutePath)
        }
    }

    /**
     * The holder is initialised on first access to instance, so there is one LocalPicToPDF per
     * process.
     */
    private object SingletonHolder {
        val holder = LocalPicToPDF()
    }

    /** The mark drawn on the pages of users without VIP: a 284x107 JPEG, made once in the cache. */
    fun adMaskPath(): String {
        val file = File(AppContextHolder.appContext.cacheDir, "ad_mask.jpg")
        // Once the file exists it is reused as it is, so the image is only drawn on the first
        // call.
        if (!file.exists()) {
            val mark = Bitmap.createBitmap(284, 107, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(mark)
            canvas.drawColor(Color.WHITE)
            val paint = Paint().apply { color = Color.GRAY; textSize = 40f; isAntiAlias = true }
            // The app label is drawn in gray at 40px, with its baseline at x 16, y 68, on a white
            // 284x107 bitmap.
            canvas.drawText(AppContextHolder.appContext.applicationInfo.loadLabel(AppContextHolder.appContext.packageManager).toString(), 16f, 68f, paint)
            file.outputStream().use { mark.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
        return file.absolutePath
    }

    /** The mark the page previews lay over the pages while it is in force. */
    val waterMarkPath: String
        get() = adMaskPath()


    /**
     *将图片 list 带签名 转换成 PDF
     * @param pdfConfig 输出PDF 设置
     * @param imageList 图片 list
     * @param name 输出PDF的文件名
     * @param resultBeanList OCR 数据
     * @return 输出PDF的路径
     */
    @Throws(AppException::class)
    suspend fun imagePathList2Pdf(
        pdfConfig: RCPdfConfig,
        imageList: List<String>,
        name: String,
        resultBeanList: List<RCOcrResultBean>?
    ): String {
        // 删除之前生成的文件
        pdfConfig.pdfPath.let { FileUtils.deleteFileIfCreateByApp(it) }
        // Totals are added page by page in PageOutputCallback, so they must start from zero for
        // each conversion.
        pdfConfig.compressSize.reset()
        // This check is outside the try, so the caller sees this message rather than the generic
        // failure.
        if (imageList.isEmpty()) {
            throw AppException("文件不存在")
        }
        // PDF 输出路径
        val resultPath = FileUtils.getShareFileName(".pdf", name)
        // The callback holds the page index, so each conversion needs a new one.
        val pageOutputCallback =
            PageOutputCallback(imageList, resultBeanList, pdfConfig)
        val wrapper = PdfiumWraper(AppContextHolder.appContext)
        // 输出PDF
        try {
            wrapper.outputPages(resultPath, pageOutputCallback)
            // The password is applied after the file is written, so the returned file opens only
            // with pdfConfig.password.
            if (pdfConfig.password.isNotEmpty()) encrypt(resultPath, pdfConfig.password)
        } catch (e: java.lang.Exception) {
            // Any Exception from writing or encrypting is reported as one failure message; the
            // cause is not kept.
            throw AppException("转换失败")
        }
        return resultPath
    }



    /**
     * Pairs an iText document handler with a file and a list of paths; pageCount starts at 1.
     */
    private class PdfDocumentWrapper(
        doc: PdfDocument, val file: File,
        val pathList: ArrayList<String>
    ) : PdfDocumentHandler(doc)
    {
        var pageCount = 1
    }

    /**
     * PDF 转换成 图片的 Callback
     * @property resultPath 保存的图片路径
     */
    private class PhotoRenderCallback(
        var resultPath: String
    ) : PdfiumPagesRenderCallback {

        /**
         * 渲染页面
         * @param pageindex Int
         * @param bitmap Bitmap 位图
         * @return Boolean 是否继续
         */
        override fun rend(pageindex: Int, bitmap: Bitmap?): Boolean {
            if (bitmap != null) {
                // Each non-null bitmap is saved as a photo, and resultPath keeps only the last
                // page saved, or the empty string when saving returned null.
                val path = FileUtils.savePhoto(bitmap,true)
                resultPath = path?:""
            }
            return true
        }

        /**
         * Returns null, so this callback never supplies its own bitmaps for rendering.
         */
        override fun rendStart(doc: PdfiumDocument?): Boolean = false
        override fun getBitmap(width: Int, height: Int, dpi: Int, scale: Double): Bitmap? = null

        /**
         * 渲染结束
         * @return Boolean
         */
        override fun rendEnd(): Boolean {
            return true
        }

        /**
         * 渲染是否继续
         * @return Boolean 是否继续
         */
        override fun rendContine(): Boolean {
            return true
        }
    }

    /**
     * Builds one PDF page per image path; resultBeans are matched to images by position, so a
     * shorter list leaves the later pages without signatures.
     */
    private class PageOutputCallback(
        private val imagePaths: List<String>,
        private val resultBeans: List<RCOcrResultBean>?,
        private val pdfConfig: RCPdfConfig
    ) : PdfiumPagesOutputCallback{
        /**
         * The next image to output; output advances it and outputContine compares it with the
         * number of images.
         */
        private var pageIndex = 0

        /**
         * 输出开始
         * @param doc PdfiumDocument
         * @return Boolean 是否继续
         */
        override fun outputStart(doc: PdfiumDocument): Boolean{
            return false
        }

        /**
         * 输出第 pageIndex 页
         * @param operation PageOperation 页面操作
         * @return Boolean
         */
        override fun output(operation: PageOperation): Boolean {

            val imagePath = imagePaths[pageIndex]
            var resultBean  : List<RCSignBean>? = null
            if (resultBeans != null && pageIndex < resultBeans.size){
                // The signatures for this page come from the result at the same index.
                resultBean = resultBeans[pageIndex].signs
            }
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeFile(imagePath, options)
            val width = bitmap.width
            val height = bitmap.height
            // PDF 页面尺寸
            val pageWidth: Int
            val pageHeight: Int
            when {
                // Auto size keeps the image aspect at A4 width; integer math multiplies before
                // dividing, so a 1000x2000 image gets a page twice the A4 width in height.
                pdfConfig.size == RCPdfSize.Auto -> {
                    pageWidth = RCPdfSize.A4.width
                    pageHeight = height * pageWidth / width
                }
                pdfConfig.direction == RCPdfDirection.Vertical -> {
                    pageWidth = pdfConfig.size.width
                    pageHeight = pdfConfig.size.height
                }
                // Horizontal swaps the configured width and height to lay the size on its side.
                pdfConfig.direction == RCPdfDirection.Horizontal -> {
                    pageWidth = pdfConfig.size.height
                    pageHeight = pdfConfig.size.width
                }
                pdfConfig.direction == RCPdfDirection.Auto -> {
                    // For wide images the height is width squared over height; with a 600x800 size
                    // that gives a 600x450 page, otherwise the size is used upright.
                    if (width > height) {
                        pageWidth = pdfConfig.size.width
                        pageHeight = pdfConfig.size.width * pdfConfig.size.width / pdfConfig.size.height
                    } else {
                        pageWidth = pdfConfig.size.width
                        pageHeight = pdfConfig.size.height
                    }
                }
                else -> {
                    // Leaves a zero-sized page when no branch applies.
                    pageWidth = 0
                    pageHeight = 0
                }
            }
            val pdfWidth = pageWidth.toDouble()
            val pdfHeight = pageHeight.toDouble()
            operation.setSize(pdfWidth, pdfHeight)
            var outputStream = ByteArrayOutputStream()
            val mask = pdfConfig.mask
            // 绘制区域：屏幕宽度减去边距，高度按页面比例
            val canvasWidth = DimenConverter.screenWidth - AppContextHolder.appContext.resources.getDimension(R.dimen.q90)
            // The canvas keeps the page aspect: a 3:4 page on a 900px canvas gives 1200px height.
            val canvasHeight = pageHeight * canvasWidth / pageWidth
            val bitmapWidth = bitmap.width.toFloat()
            val bitmapHeight = bitmap.height.toFloat()
            // Fits the whole image inside the canvas: a 2000x1000 image on 900x1200 (wider ratio)
            // uses 900/2000 = 0.45 and is drawn 900x450.
            val scale = if (bitmapWidth / bitmapHeight > canvasWidth / canvasHeight) {
                canvasWidth / bitmapWidth
            } else {
                canvasHeight / bitmapHeight
            }
            var pageBitmap: Bitmap? = null
            try {
                val paint = Paint()
                paint.isAntiAlias = true
                paint.isDither = true
                paint.isFilterBitmap = true
                pageBitmap = Bitmap.createBitmap(canvasWidth.toInt(), canvasHeight.toInt(), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(pageBitmap)
                val matrix = Matrix()
                // 图片居中绘制
                var dx = ((canvasWidth - bitmapWidth * scale) / 2.0).toFloat()
                if (dx < 0f) {
                    dx = 0f
                }
                var dy = ((canvasHeight - bitmapHeight * scale) / 2.0).toFloat()
                if (dy < 0f) {
                    dy = 0f
                }
                matrix.postScale(scale, scale)
                matrix.postTranslate(dx, dy)
                canvas.drawColor(Color.WHITE)
                // The white fill stays visible around the fitted image, since the page is not
                // cropped to it.
                canvas.drawBitmap(bitmap, matrix, paint)
                // 绘制签名
                resultBean?.forEach { bean ->
                    val signBitmap = BitmapFactory.decodeFile(bean.path)
                    val signMatrix = Matrix()
                    if (bean.floatArray != null) {
                        signMatrix.setValues(bean.floatArray)
                    }
                    // Maps the stored matrix from a space bean.pageWidth wide to the canvas: with
                    // pageWidth 450 and a 900px canvas, position and size double.
                    val signScale = canvasWidth / bean.pageWidth
                    signMatrix.postScale(signScale, signScale)
                    canvas.drawBitmap(signBitmap, signMatrix, paint)
                }
                // 绘制水印
                if (mask != null) {
                    val (text, alpha, textSize, textColor) = mask
                    val spacing = DimenConverter.dpToPx(50f)
                    // The watermark is skipped for empty text, zero text size, or an alpha outside
                    // (0, 255].
                    if (!(TextUtils.isEmpty(text) || textSize == 0f || alpha <= 0f || alpha > 255f)) {
                        paint.color = textColor
                        paint.alpha = (255 * alpha).toInt()
                        paint.textSize = DimenConverter.dpToPx(textSize).toFloat()
                        canvas.save()
                        canvas.rotate(-30f)
                        val textWidth = paint.measureText(text)
                        // tan of 30 degrees, used to push row starts left so the rotated rows
                        // still reach the left and lower edges of the canvas.
                        val tan = Math.tan(30 / 180f * Math.PI)
                        var y = -spacing
                        var row = 0
                        // Rows are spaced 50dp apart and run from one spacing above the top to two
                        // spacings past canvasHeight, so the rotated grid covers the corners.
                        while (y <= spacing * 2 + canvasHeight) {
                            // Each row starts about 1.15 canvas heights left of the canvas.
                            var x = -tan * canvasHeight * 2
                            // 奇数行错开一个文字宽度
                            x += row++ % 2 * textWidth
                            while (x < canvasWidth) {
                                canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
                                // Text repeats every two text widths, leaving one text-width gap
                                // that the next row's offset fills.
                                x += 2 * textWidth
                            }
                            y += spacing
                        }
                        canvas.restore()
                    }
                }
            } catch (e: OutOfMemoryError) {
                // 内存不足时回收已创建的位图
                if (pageBitmap != null && !pageBitmap.isRecycled) {
                    // On running out of memory the partly built page bitmap is recycled and
                    // dropped, and its reference is cleared.
                    pageBitmap.recycle()
                    pageBitmap = null
                }
            }
            // The page is encoded at qualities 100, 80 and 50 only to measure sizes; each reset
            // clears the buffer for the next pass.
            pageBitmap!!.compress(Bitmap.CompressFormat.JPEG,100,outputStream)
            val size0 = outputStream.size()
            outputStream.reset()
            pageBitmap.compress(Bitmap.CompressFormat.JPEG,80,outputStream)
            val size40 = outputStream.size()
            outputStream.reset()
            pageBitmap.compress(Bitmap.CompressFormat.JPEG,50,outputStream)
            val size60 = outputStream.size()
            outputStream.reset()
            // Running totals over all pages: level1 is quality 100, level2 is 80 and level3 is 50.
            pdfConfig.compressSize.apply {
                level1Size += size0
                level2Size += size40
                level3Size += size60
            }
            // With the mark on, its JPEG size is added to all three totals, because it is embedded
            // the same way at every level.
            if (pdfConfig.haveAdMask ){
                val adMark = BitmapFactory.decodeFile(LocalPicToPDF.instance.adMaskPath())
                val streamAdMark = ByteArrayOutputStream()
                adMark.compress(Bitmap.CompressFormat.JPEG, 100, streamAdMark)

                pdfConfig.compressSize.apply {
                    level1Size += streamAdMark.size()
                    level2Size += streamAdMark.size()
                    level3Size += streamAdMark.size()
                }
                // compressLevel 1 means quality 80, 2 means 50, and any other value means 100.
                when(pdfConfig.compressLevel){
                    1 -> pageBitmap.compress(Bitmap.CompressFormat.JPEG,80,outputStream)
                    2 -> pageBitmap.compress(Bitmap.CompressFormat.JPEG,50,outputStream)
                    else -> pageBitmap.compress(Bitmap.CompressFormat.JPEG,100,outputStream)
                }
                operation.addJpgBytes(outputStream.toByteArray(),0.0,0.0,pdfWidth,pdfHeight)
                // The mark is a third of the page wide, keeps its 284:107 shape and sits 15 points
                // from one edge; on a 600-point page it is 200 wide, about 75 high, at x 385.
                operation.addJpgBytes(streamAdMark.toByteArray(),pdfWidth - pdfWidth/3.0 - 15,15.0,pdfWidth/3.0,pdfWidth/3.0 * 107/284)

            }else{
                when(pdfConfig.compressLevel){
                    1 -> pageBitmap.compress(Bitmap.CompressFormat.JPEG,80,outputStream)
                    2 -> pageBitmap.compress(Bitmap.CompressFormat.JPEG,50,outputStream)
                    else -> pageBitmap.compress(Bitmap.CompressFormat.JPEG,100,outputStream)
                }
                operation.addJpgBytes(outputStream.toByteArray(),0.0,0.0,pdfWidth,pdfHeight)
            }
            // Advancing here is what moves outputContine towards stopping after the last image.
            pageIndex++
            return true
        }

        /**
         * 输出是否继续
         * @return Boolean
         */
        override fun outputContine(): Boolean {
            // Output continues while image paths remain; an empty list stops before any page.
            return pageIndex < imagePaths.size
        }

        /**
         * 输出结束
         * @return Boolean 是否继续
         */
        override fun outputEnd(): Boolean {
            return false
        }

    }

}
