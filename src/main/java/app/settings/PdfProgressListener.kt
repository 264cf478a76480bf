package app.settings

/** Hears a PDF being rendered page by page: progress in percent, the saved page images, a failure. */
interface PdfProgressListener {
    fun onProgress(progress: Int)

    fun onComplete(list: ArrayList<String>)

    fun onError(msg: String?)
}
