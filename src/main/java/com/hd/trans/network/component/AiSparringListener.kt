/*
 * Receives progress, success with a file path, and failure reports.
 */
package com.hd.trans.network.component

interface AiSparringListener{

    fun onProgress(msg: String, progress: Int = -1)

    fun onSuccess(msg: String, filePath: String)

    fun onFail(code: Int = -1, msg: String)


}
