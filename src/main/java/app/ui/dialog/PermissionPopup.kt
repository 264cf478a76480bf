/*
 * Dialog that shows which of the requested permissions are still missing and offers two buttons.
 * The init block wires both buttons, then hides all three permission rows. It reshows only the
 * storage, camera or audio rows whose permission is not yet granted; any other permission string
 * in items is ignored.
 */
package app.ui.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.dialog.popup.BaseBindingDialog
import app.ocr.util.setVisible
import app.ocr.viewmodel.AppContextHolder
import app.ui.binding.PermissionPopupBinding
import com.teldabex.tibetanlanguage.R

@SuppressLint("SetTextI18n")
class PermissionPopup(
    context: Context,
    var items: Array<String>,
    var enableToggle: Boolean,
    var call: () -> Unit,
    var secondaryCallback: (() -> Unit)?
) : BaseBindingDialog<PermissionPopupBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.permission_popup, null),
    false
) {

    init {
        // Each button runs its callback before dismissing; a null secondaryCallback just
        // dismisses.
        mDataBinding.confirmView.setOnClickListener { 
            call.invoke()
            dismiss()
        }
        mDataBinding.settingView.setOnClickListener {
            secondaryCallback?.invoke()
            dismiss()
        }

        // Rows start hidden, so an empty items array, which takeIf turns into null, leaves none of
        // them visible.
        mDataBinding.savePermissionSet.setVisible(false)
        mDataBinding.cameraPermissionSet.setVisible(false)
        mDataBinding.maikefeng.setVisible(false)
        val list = items.takeIf { it.isNotEmpty() }
        if (list != null) {
            for (item in list) {
                val granted = AppContextHolder.isPermissionGranted(context, item)
                when (item) {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> mDataBinding.savePermissionSet.setVisible(!granted)
                    Manifest.permission.CAMERA -> mDataBinding.cameraPermissionSet.setVisible(!granted)
                    Manifest.permission.RECORD_AUDIO -> mDataBinding.maikefeng.setVisible(!granted)
                }
            }
        }
    }
}
