/*
 * Handles a permission request's outcome. A finished request reports false to resultCallback. A
 * granted result that arrives within 500 ms of requestTime opens this app's system details page,
 * and openSettingsCallback runs after every result, granted or not.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.permission.PermissionCallback2

class PermissionSettingsAction(
    val requestTime: Long,
    val activity: AppCompatActivity,
    val openSettingsCallback: (() -> Unit)?,
    val resultCallback: (granted: Boolean) -> Unit
) : PermissionCallback2() {

    override fun onFinished() {
        resultCallback(false)
    }

    override fun onResult(granted: Boolean) {
        if (granted) {
            // Example: requestTime 1000 and now 1400 gives 400 < 500, so settings opens; at 1600
            // it does not.
            if (System.currentTimeMillis() - requestTime < 500) {
                // open this app's details page in the system settings
                val context: Context = activity
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
        }
        openSettingsCallback?.invoke()
    }
}
