/*
 * Suspends for 800 ms, then finishes the host activity, unless the coroutine is cancelled first.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import kotlinx.coroutines.delay

class FinishAfterDelay(
    private val fragment: QuickTransformFragment
) {

    suspend fun run() {
        delay(800)
        fragment.betterActivity.finish()
    }
}
