/*
 * Declares the callbacks for unzip start and completion, cancellation, coded errors, verification,
 * status text and percentage updates.
 */
package app.loader

internal interface SoLoaderCallback {

    /**
     * 文件解压开始
     */
    fun onUnzipStart()



    /**
     * 文件解压完成
     */
    fun onComplete()

    fun onCancel()

    fun onError(code: Int, error: String)

    fun onVerified()

    fun onStatus(status: String, statusCode: Int)

    fun onPercent(percent: Int)


}
