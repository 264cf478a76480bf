package request

/** Runs a request and keeps its failure, so the caller can react with onError. */
class SafeResult(val error: Throwable?) {
    fun onError(block: (Throwable) -> Unit): SafeResult {
        error?.let(block)
        return this
    }
}

suspend fun safeRequest(block: suspend () -> Unit): SafeResult =
    try {
        block()
        SafeResult(null)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        SafeResult(e)
    }
