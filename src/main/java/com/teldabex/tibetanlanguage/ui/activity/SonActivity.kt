/*
 * Declares a routed activity whose only own work is installing shared-element callbacks for its
 * exit and enter transitions. Both callbacks reset the shared view's alpha to fully opaque just
 * before the framework captures its snapshot, so the captured image shows the view even if it had
 * been faded out.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.app.SharedElementCallback
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/son")
class SonActivity : Hilt_SonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so both callbacks are in place before any shared-element
        // transition of this activity starts.
        setExitSharedElementCallback(ExitSharedElementCallback())
        setEnterSharedElementCallback(EnterSharedElementCallback())
    }

    class ExitSharedElementCallback: SharedElementCallback() {
        override fun onCaptureSharedElementSnapshot(
            view: View?,
            matrix: Matrix?,
            bounds: RectF?
        ): Parcelable {
            view?.alpha = 1f
            return super.onCaptureSharedElementSnapshot(view, matrix, bounds)
        }
    }

    class EnterSharedElementCallback: SharedElementCallback() {
        override fun onCaptureSharedElementSnapshot(
            view: View?,
            matrix: Matrix?,
            bounds: RectF?
        ): Parcelable {
            view?.alpha = 1f
            return super.onCaptureSharedElementSnapshot(view, matrix, bounds)
        }
    }
}
