/*
 * Toasts the error unless the message is empty, then closes the host activity after a delay, even
 * when the message is empty.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ErrorMessageCallback(
    private val fragment: QuickTransformFragment
) : (String) -> Unit {

    override fun invoke(message: String) {
        if (!TextUtils.isEmpty(message)) {
            fragment.toast.show(message)
        }

        // Because this runs in lifecycleScope, the pending finish is cancelled if the fragment is
        // destroyed first.
        fragment.lifecycleScope.launch {
            FinishAfterDelay(fragment).run()
        }
    }
}
