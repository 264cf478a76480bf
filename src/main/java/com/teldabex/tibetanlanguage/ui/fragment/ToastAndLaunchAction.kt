/*
 * Shows a message if there is one, then closes the activity after a short pause.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ToastAndLaunchAction(private val fragment: QuickTransformFileFragment) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        // An empty message skips the toast but still closes the activity.
        if (!TextUtils.isEmpty(p1)) {
            fragment.toast.show(p1)
        }

        // 停留800ms
        fragment.lifecycleScope.launch {
            // The delay runs in the fragment's lifecycleScope, so the finish is skipped if the
            // fragment is destroyed first.
            delay(800)
            fragment.betterActivity.finish()
        }
    }
}
