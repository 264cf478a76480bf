/*
 * Suspends for 100 ms, then adds mGlobalLayoutListener to the decor view; cancelling the coroutine
 * during the wait skips registration.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import kotlinx.coroutines.delay

internal suspend fun RCTranslationResultFragment.addLayoutListenerAfterDelay() {
    delay(100L)
    betterActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
}
