package pelvoRa

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * run() throws exception at the suspension point, through the continuation's interceptor.
 */
class ResumeFailureRunnable(
  val continuation: Continuation<Any?>,
  val exception: Exception
): Runnable {
  override fun run() {
    // Resumes the intercepted continuation with the exception as its failure result
    continuation.intercepted().resumeWith(Result.failure(exception))
  }
}
