/*
 * Shared element callback for the exiting side of a transition. It forces the view fully opaque
 * and then lets the default implementation take the snapshot.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Parcelable
import android.view.View
import androidx.core.app.SharedElementCallback

// 捕获共享元素快照前恢复为完全不透明
class ExitAlphaCallback : SharedElementCallback() {
    override fun onCaptureSharedElementSnapshot(
        sharedElement: View?,
        viewToGlobalMatrix: Matrix?, screenBounds: RectF?
    ): Parcelable {
        // A null view is skipped. The alpha of 1 stays on the view after the snapshot is taken.
        sharedElement?.alpha = 1.0f
        return super.onCaptureSharedElementSnapshot(
            sharedElement, viewToGlobalMatrix,
            screenBounds
        )
    }
}
