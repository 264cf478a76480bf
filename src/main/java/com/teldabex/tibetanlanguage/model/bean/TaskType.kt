package com.teldabex.tibetanlanguage.model.bean

import androidx.annotation.StringDef

/**
 * String task identifiers checked by lint through StringDef; with source retention, nothing
 * survives compilation.
 */
@StringDef(TaskType.voice2Text, TaskType.translate, TaskType.pdf2Txt, TaskType.pdf2Html,
    TaskType.pdf2PPT, TaskType.pdf2Excel, TaskType.pdf2Image, TaskType.word2Pdf,
    TaskType.excel2Pdf, TaskType.ppt2Pdf, TaskType.ocr, TaskType.img2jpg
)
@Retention(
    AnnotationRetention.SOURCE)
/**
 * Target TYPE means the annotation is placed on type uses, such as a String parameter type.
 */
@Target(AnnotationTarget.TYPE)
annotation class TaskType {
    companion object {
        const val voice2Text = "voice2text"
        /**
         * The value differs from the constant's name, so callers compare against the constant and
         * not its name.
         */
        const val translate = "fanyi"
        const val pdf2Txt = "pdf2txt"
        const val pdf2Html = "pdf2html"
        const val pdf2PPT = "pdf2ppt"
        const val pdf2Excel = "pdf2excel"
        const val pdf2Image = "pdf2jpg"
        const val word2Pdf = "word2pdf"
        const val excel2Pdf = "excel2pdf"
        const val ppt2Pdf = "ppt2pdf"
        const val ocr = "ocr"
        const val img2jpg = "img2jpg"
    }
}
