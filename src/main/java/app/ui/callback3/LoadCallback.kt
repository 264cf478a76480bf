/*
 * Lifecycle callbacks for a loading task, from start through retry.
 */
package app.ui.callback3

interface LoadCallback {

    fun onStart()

    fun onProgress()

    fun onComplete()

    fun onSuccess()

    fun onFailure()

    fun close()

    fun onRetry()
}
