/*
 * Click listener that closes a dialog and then opens the notification settings through the held
 * NotificationUtil, using the stored context.
 */
package app.notification.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.hd.trans.utils.NotificationUtil;

/**
 * 打开通知设置点击监听器
 * 关闭对话框后打开通知设置页面
 */
public final class NotificationSettingClickListener implements View.OnClickListener {

    public final NotificationUtil notificationUtil;
    public final Dialog dialog;
    public final Context context;

    public NotificationSettingClickListener(NotificationUtil notificationUtil, Dialog dialog, Context context) {
        this.notificationUtil = notificationUtil;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first means the dialog is already closing before the settings screen is
        // launched on top.
        dialog.dismiss();
        notificationUtil.openNotificationSetting(context);
    }
}
