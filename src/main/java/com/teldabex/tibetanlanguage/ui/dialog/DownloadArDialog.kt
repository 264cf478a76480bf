/*
 * Tells the user the device cannot run AR directly and names the service app to install, chosen by
 * manufacturer. Tapping the title text runs the caller's block and then dismisses. The back button
 * dismisses and also finishes the host activity.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import app.dialog.popup.BaseBindingDialog
import app.ocr.util.setOnSingleClick
import app.ui.binding.ToolbarBinding3
import com.teldabex.tibetanlanguage.R

/**
 * 下载AR相关应用提示
 */
class DownloadArDialog(
    context: Activity,
    block: () -> Unit,
) : BaseBindingDialog<ToolbarBinding3>(
    context,
    LayoutInflater.from(context).inflate(R.layout.toolbar_3, null),
    false
) {
    init {
        mDataBinding.titleText.setOnSingleClick {
            block.invoke()
            dismiss()
        }
        var deviceManufacturer = ""  //华为设备需要AREngine，其他设备需要ARCore
        // The match ignores case, so "HUAWEI" or "huawei" also picks AREngine, and every other
        // manufacturer gets ARCore.
        if ("Huawei".equals(Build.MANUFACTURER, ignoreCase = true)) {
            deviceManufacturer = "AREngine Service Apk"
        } else {
            deviceManufacturer = "ARCore Service Apk"
        }

        val text =
            "经过检测发现您的手机无法直接支持AR功能，需要去应用市场安装/更新《${deviceManufacturer}》应用配合才能使用"
        mDataBinding.actionText.text = text
        mDataBinding.backButton.setOnSingleClick {
            this.dismiss()
            context.finish()//退出
        }

    }

}
