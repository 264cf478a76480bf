/*
 * Exposes a LifecycleCoroutineScope as a no-argument function that returns the wrapped scope.
 */
package com.teldabex.tibetanlanguage.ui.adapter

import androidx.lifecycle.LifecycleCoroutineScope

class AiChatLifecycleScope(val lifecycleScope: LifecycleCoroutineScope):()-> LifecycleCoroutineScope {
    override fun invoke() = lifecycleScope
}
