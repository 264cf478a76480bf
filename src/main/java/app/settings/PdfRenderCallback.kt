/*
 * Saves each rendered PDF page as an image file and reports progress to a listener. rendStart
 * stores the document's page count in the shared IntRef, each rend call reports a percentage,
 * saves the page and collects its path, and rendEnd hands all collected paths to the listener.
 */
package app.settings

import android.graphics.Bitmap
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.hudun.pdfkits.pdfiumwraper.PdfiumDocument
import com.hudun.pdfkits.pdfiumwraper.PdfiumPagesRenderCallback
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper
import kotlin.jvm.internal.Ref

/**
 * PDF 页面渲染回调：逐页保存为图片并上报进度。
 */
class PdfRenderCallback(
    @JvmField val listener: PdfProgressListener,
    @JvmField val pageCount: Ref.IntRef,
    @JvmField val outputDir: String,
    @JvmField val savedPaths: ArrayList<String>,
    @JvmField val pdfium: PdfiumWraper,
) : PdfiumPagesRenderCallback {

    override fun getBitmap(width: Int, height: Int, dpi: Int, scale: Double): Bitmap? = null

    override fun rend(pageIndex: Int, bitmap: Bitmap?): Boolean {
        // Page index 3 of 10 pages reports 30; the fraction is truncated toward zero.
        listener.onProgress((pageIndex.toFloat() / pageCount.element.toFloat() * 100f).toInt())
        bitmap?.let {
            // 其余参数使用默认值
            FileUtils.savePhoto(it, destPath = outputDir)?.let { savedPath -> savedPaths.add(savedPath) }
            // The bitmap is recycled even when saving returned null.
            it.recycle()
        }
        return true
    }

    override fun rendContine(): Boolean = true

    override fun rendEnd(): Boolean {
        listener.onComplete(savedPaths)
        return true
    }

    override fun rendStart(doc: PdfiumDocument?): Boolean {
        pageCount.element = pdfium.getDocumentPageCount(doc)
        return false
    }
}
