/*
 * Adapts a Retrofit callback to a suspended coroutine: a transport failure resumes it with the
 * throwable, and any HTTP response, error status included, resumes it normally.
 */
package pelvoRa

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CallbackContinuation(private val continuation: CancellableContinuation<Response<Any?>>) : Callback<Any?> {
  override fun onFailure(call: Call<Any?>, t: Throwable) = continuation.resumeWithException(t)
  override fun onResponse(call: Call<Any?>, response: Response<Any?>) = continuation.resume(response)
}
