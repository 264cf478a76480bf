/*
 * Makes a text range in RetainDialog tappable, so that a tap opens the user agreement.
 */
package app.ui.dialog

import android.text.style.ClickableSpan
import android.view.View
import com.teldabex.tibetanlanguage.ui.dialog.RetainDialog
import com.teldabex.tibetanlanguage.utils.SecurityUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Clickable span for the user agreement link in the retain dialog.
 */
class RetainDialogSpan(val dialog: RetainDialog) : ClickableSpan() {

    /**
     * Opens the agreement with the dialog's context rather than the tapped view's, unlike
     * PrivacyPolicySpan, and then records the click.
     */
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        SecurityUtils.openUserAgreement(dialog.context)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
