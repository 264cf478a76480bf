/*
 * Gathers the app's runtime permission requests behind one set of entry points. Each request
 * method picks a permission list and hands it, with a success callback, to requestPermissions. If
 * every permission is already granted, the callback runs at once with true. Otherwise a
 * PermissionPopup dialog is shown, and its action adds a PermissionFragment that carries a
 * PermissionHolder of the requested entries and a PermissionSettingsAction wrapping both
 * callbacks. Storage requests can first be wrapped by appendManagerStorePermission, so on Android
 * 11 and later the caller's callback runs only once all-files access is also held.
 */
package com.teldabex.tibetanlanguage.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.permission.PermissionEntry
import app.permission.PermissionFragment
import app.permission.PermissionHolder
import app.util.PermissionSettingsAction
import app.ui.dialog.PermissionPopup
import com.garsalix.frame.base.BaseActivity

object PermissionHelper {

    // The permissions the app asks for together (the rows PermissionPopup can show)
    private val COMMON_PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    @JvmOverloads
    fun requestPermission(
        activity: AppCompatActivity,
        onGranted: (goSetting: Boolean) -> Unit,
        onDenied: (() -> Unit)? = null,
        useManageStorage: Boolean = false
    ) {
        // The success callback is wrapped first, so when useManageStorage is set on Android 11+
        // the all-files step runs only after these three runtime permissions pass.
        requestPermissions(
            activity,
            COMMON_PERMISSIONS,
            appendManagerStorePermission(activity, onGranted, onDenied, useManageStorage),
            onDenied
        )
    }

    fun requestStoragePermission(
        activity: AppCompatActivity,
        call: (goSetting: Boolean) -> Unit,
        onDenied: (() -> Unit)? = null,
        useManageStorage: Boolean = false
    ) {
        // Read and write storage are asked for together, and the same wrapping adds the all-files
        // step when asked for.
        requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            appendManagerStorePermission(activity, call, onDenied, useManageStorage),
            onDenied
        )
    }

    fun requestCameraAndStorage(
        activity: AppCompatActivity,
        call: (goSetting: Boolean) -> Unit,
        onDenied: (() -> Unit)? = null,
        useManageStorage: Boolean = false
    ) {
        // Camera plus read and write storage go in one request, and the all-files step is added
        // only when useManageStorage is true.
        requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            appendManagerStorePermission(activity, call, null, useManageStorage),
            null
        )
    }

    fun requestCamera(
        activity: AppCompatActivity,
        call: (goSetting: Boolean) -> Unit,
        onDenied: (() -> Unit)? = null
    ) {
        // No all-files wrapping here: the callback goes straight to requestPermissions.
        requestPermissions(
            activity, arrayOf(Manifest.permission.CAMERA), call, onDenied
        )
    }

    /**
     * Delegates unchanged to requestCamera.
     */
    fun requestCameraPermission(
        activity: AppCompatActivity,
        call: (goSetting: Boolean) -> Unit,
        onDenied: (() -> Unit)? = null
    ) = requestCamera(activity, call, onDenied)

    /**
     * Delegates to requestCameraAndStorage, always with its default useManageStorage of false.
     */
    fun requestCameraTransPermission(
        activity: AppCompatActivity,
        call: (goSetting: Boolean) -> Unit,
        onDenied: (() -> Unit)? = null
    ) = requestCameraAndStorage(activity, call, onDenied)

    /**
     * Only checks the grant, and never shows a dialog or asks the user.
     */
    fun hasRecordAudio(activity: Activity): Boolean {
        return hasPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO))
    }

    /**
     * Every request method ends up here. The grant check runs first, so a caller with everything
     * already granted never sees the dialog and gets call(true) directly on the calling thread.
     */
    fun requestPermissions(
        activity: AppCompatActivity,
        permissions: Array<String>,
        call: (goSetting: Boolean) -> Unit,
        onDenied: (() -> Unit)?
    ) {
        if (hasPermissions(activity, permissions))
            call(true)
        else PermissionPopup(activity, permissions, false, {
            // The time the user acted on the popup is handed to PermissionSettingsAction together
            // with the activity and both callbacks.
            val timestamp = System.currentTimeMillis()
            // One PermissionEntry is made per requested permission, in the same order as the
            // array.
            val holder = PermissionHolder().apply {
                permissions.forEach {
                    this.permissions.add(PermissionEntry(it))
                }
            }
            val callback = PermissionSettingsAction(timestamp, activity, onDenied, call)
            // The fragment is added with no container under the tag "permission". Its holder and
            // callback are set before commit, so they are in place when the transaction runs.
            activity.supportFragmentManager.beginTransaction().add(
                PermissionFragment().also {
                    it.holder = holder
                    it.callback = callback
                }, "permission"
            ).commit()
        }, onDenied).apply {
            // Assigning to Dialog? shows that PermissionPopup is a Dialog. The isShowing check
            // avoids calling show on a dialog already on screen.
            val dialog: android.app.Dialog? = this
            if (dialog != null && !dialog.isShowing) {
                // Centered, 80% of the screen width, height wraps the content
                val window = dialog.window!!
                window.setGravity(Gravity.CENTER)
                // For example, on a screen 1080 px wide the dialog is 864 px wide, and toInt drops
                // any fraction.
                val width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
                val attributes = window.attributes
                attributes.width = width
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = attributes
                dialog.show()
            }
        }
    }

    // On Android 11+ optionally also asks for all-files access before calling back
    fun appendManagerStorePermission(
        activity: AppCompatActivity,
        call: (goSetting: Boolean) -> Unit,
        onDenied: (() -> Unit)?,
        useManageStorage: Boolean
    ): (goSetting: Boolean) -> Unit {
        // Both an Android 11+ device and useManageStorage are needed. Otherwise the caller's
        // callback comes back unchanged, so older devices never see the settings screen.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && useManageStorage) {
            {
                // The wrapper ignores the flag it receives and picks its own. It passes true when
                // all-files access is already held, with no trip to settings.
                if (Environment.isExternalStorageManager()) {
                    call(true)
                } else {
                    val intent =
                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    // The package URI opens the all-files access page for this app itself.
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    if (activity is BaseActivity) {
                        // For a BaseActivity, the intent goes through its resultLauncher. On
                        // return, access is checked again: call(false) runs if the user granted it
                        // there, and onDenied runs otherwise.
                        activity.resultLauncher.launch(intent) {
                            if (Environment.isExternalStorageManager()) {
                                call(false)
                            } else {
                                onDenied?.invoke()
                            }
                        }
                    }
                }
            }
        } else {
            call
        }
    }

    @JvmOverloads
    fun hasPermissions(activity: Activity, permissions: Array<String> = COMMON_PERMISSIONS): Boolean {
        var result = true
        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(
                    activity, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                result = false
                return@forEach
            }
        }
        return result
    }

    fun hasStoragePermission(activity: Activity): Boolean {
        // Checks the same pair as requestStoragePermission, so true here means requestPermissions
        // would skip its dialog for that pair.
        return hasPermissions(
            activity,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }
}
