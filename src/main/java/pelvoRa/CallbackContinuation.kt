package pelvoRa

import async.continuation.ResumableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Passes a Callback result to a suspended caller: the response is returned, and a failure is
 * thrown.
 */
internal class CallbackContinuation(private val continuation: ResumableContinuation<Response>) : Callback {
  override fun onFailure(call: Call, t: Throwable) = continuation.resumeWithException(t)
  override fun onResponse(call: Call, response: Response) = continuation.resume(response)
}
