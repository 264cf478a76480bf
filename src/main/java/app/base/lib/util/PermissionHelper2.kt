package app.base.lib.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.ocr.viewmodel.AppContextHolder
import app.permission.PermissionCallback2
import app.permission.PermissionEntry
import app.permission.PermissionFragment
import app.permission.PermissionHolder
import com.hd.trans.utils.PermissionCallback

/**
 * Runtime permissions of the translation screens: asks through a headless PermissionFragment on
 * the given fragment manager and hands the outcome to a PermissionRequestCallback.
 */
class PermissionHelper2(private val fragmentManager: FragmentManager) {

    fun hasPermissions(activity: Activity, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int, callback: PermissionRequestCallback) {
        val fragment = PermissionFragment()
        fragment.holder = PermissionHolder().apply { permissions.forEach { this.permissions.add(PermissionEntry(it)) } }
        fragment.callback = callback
        fragmentManager.beginTransaction().add(fragment, "permission$requestCode").commitAllowingStateLoss()
    }

    /** Goes on with callback once every permission is granted; a denial only says so. */
    class PermissionRequestCallback(
        val helper: PermissionHelper2,
        val callback: PermissionCallback,
        val activity: Activity
    ) : PermissionCallback2() {
        override fun onResult(shouldLetUserConfig: Boolean) = handleDenied(activity)

        override fun onFinished() = callback.doNext()
    }

    companion object {
        @JvmStatic
        fun handleDenied(activity: Activity) = AppContextHolder.showToast("请在设置中开启所需权限")
    }
}
