/*
 * Shows a granted or not-granted label for three permissions, and sends a tap on any of their rows
 * to this app's details screen in the system settings. The labels are set when the view is ready
 * and again on every resume, so a change made in settings shows once the user comes back. The
 * content view is kept in a field for those later refreshes.
 */
package app.ui.callback3

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.base.BaseStateFragment
import app.ui.widget.toolbar.ToolbarFactory
import app.ui.widget.toolbar.ToolbarItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R

/**
 * 权限设置: shows whether the camera, storage and microphone permissions are granted; a row opens
 * this app's details page in the system settings, where they are changed.
 */
@Route(path = "/app/permissionSetting")
class PermissionSettingFragment : BaseStateFragment() {

    private var contentView: View? = null

    override fun getLayoutId(): Int = R.layout.fragment_permission_setting

    override fun onViewReady(contentView: View, bundle: Bundle?) {
        this.contentView = contentView
        // All three rows launch the same intent; the permission itself is changed on that settings
        // screen, not here.
        for (row in intArrayOf(R.id.permission_camera, R.id.permission_storage, R.id.permission_microphone)) {
            contentView.findViewById<View>(row)!!.setOnClickListener {
                startActivity(
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .setData(Uri.fromParts("package", betterActivity.packageName, null))
                )
            }
        }
        showStates()
    }

    override fun onResume() {
        super.onResume()
        showStates()
    }

    private fun showStates() {
        // Does nothing until onViewReady has stored a view.
        val view = contentView ?: return
        // From API 33 (TIRAMISU) image reads use READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE, so the storage label checks whichever one the running version
        // uses.
        val storage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        showState(view.findViewById<TextView>(R.id.permission_camera_state)!!, Manifest.permission.CAMERA)
        showState(view.findViewById<TextView>(R.id.permission_storage_state)!!, storage)
        showState(view.findViewById<TextView>(R.id.permission_microphone_state)!!, Manifest.permission.RECORD_AUDIO)
    }

    private fun showState(state: TextView, permission: String) {
        // Only reads the current grant status; nothing here asks the user for a permission.
        val granted = ContextCompat.checkSelfPermission(betterActivity, permission) == PackageManager.PERMISSION_GRANTED
        state.setText(if (granted) R.string.group_permission_on else R.string.group_permission_off)
    }

    override fun getTitleConfig(): ToolbarItem? =
        ToolbarFactory(com.hd.trans.R.mipmap.black_back, null)
            .createBuilder(resources.getString(R.string.group_permission_title))
            .build()
}
