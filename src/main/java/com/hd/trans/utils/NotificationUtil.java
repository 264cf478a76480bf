/*
 * Shows and clears an ongoing notification while the microphone is in use, and offers to open the
 * app's notification settings when notifications are off. Both notification methods use
 * TransInit's application context, and hide cancels the same MICROPHONE_ID that show posts.
 */
package com.hd.trans.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.hd.trans.R;
import com.hd.trans.ui.base.TransInit;

import app.notification.dialogs.DialogDismissClickListener;
import app.notification.dialogs.NotificationSettingClickListener;

/** The notification shown while the microphone is in use by speech recognition. */
public final class NotificationUtil {
    /**
     * A single eagerly created instance; the class keeps no per-call state.
     */
    private static final NotificationUtil INSTANCE = new NotificationUtil();
    private static final String CHANNEL = "trans_microphone";
    private static final int MICROPHONE_ID = 1001;

    public static NotificationUtil getInstance() {
        return INSTANCE;
    }

    /** Offers to open the app's notification settings when notifications are off. */
    public void checkNotification(Activity activity) {
        // Nothing is shown when notifications are enabled.
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            Dialog dialog = new Dialog(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_comfirm_layout, null);
            // The shared confirm layout is reused with its title and check box hidden, leaving
            // only the message and the two buttons.
            view.findViewById(R.id.tv_title).setVisibility(View.GONE);
            view.findViewById(R.id.check_box).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.tv_content)).setText(R.string.notification_setting_tip);
            view.findViewById(R.id.tv_left).setOnClickListener(new DialogDismissClickListener(dialog));
            // The right button's listener receives this instance, the dialog and the activity; the
            // left button's listener gets only the dialog.
            view.findViewById(R.id.tv_right).setOnClickListener(new NotificationSettingClickListener(this, dialog, activity));
            dialog.setContentView(view);
            dialog.show();
        }
    }

    public void openNotificationSetting(Context context) {
        // Opens the system notification page for the package named in EXTRA_APP_PACKAGE.
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
    }

    public void showMicrophoneNotification() {
        Context context = TransInit.getTransApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0; creating one with an existing id still leaves a
        // single channel, so repeated calls are fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.microphone_in_use), NotificationManager.IMPORTANCE_LOW));
        }
        // An app icon id of 0 means none was set, so the system's speak-now icon is used instead.
        int icon = TransInit.getAppIconResourceId() != 0 ? TransInit.getAppIconResourceId() : android.R.drawable.ic_btn_speak_now;
        // The notification is ongoing, so the user can't swipe it away; posting again with the
        // same id replaces it instead of adding a second one.
        manager.notify(MICROPHONE_ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(icon)
                .setContentTitle(context.getString(R.string.microphone_in_use))
                .setOngoing(true)
                .build());
    }

    public void hideMicrophoneNotification() {
        Context context = TransInit.getTransApplicationContext();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(MICROPHONE_ID);
    }
}
