/*
 * A suspending block that writes LocalPicToPDF's watermark path into the shared Ref holder, so the
 * caller can read it once the coroutine finishes.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class RCPdfImagePreViewFragmentWaterMarkPath21(private val path: Ref.ObjectRef<String>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        path.element = LocalPicToPDF.instance.waterMarkPath
    }
}
