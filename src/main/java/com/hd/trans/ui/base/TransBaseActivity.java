package com.hd.trans.ui.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import common.trans.core.framework.permission.PermissionResultListener;
import common.trans.core.utils.PermissionHelper2;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the translation module's screens: sets the layout of getLayoutId(), then initData;
 * registers the event bus while the screen lives, offers a loading dialog, a main-thread handler
 * and bindToLifecycle (requests end with the screen).
 */
public abstract class TransBaseActivity extends AppCompatActivity {
    public Handler handler = new Handler(Looper.getMainLooper());
    /** Checks and asks for runtime permissions; made in onCreate. */
    public PermissionHelper2 permissionHelper;
    private final PublishSubject<Object> destroyed = PublishSubject.create();
    private Dialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListener();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void registerEventBus();

    public abstract void unregisterEventBus();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionHelper = new PermissionHelper2(getSupportFragmentManager());
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        registerEventBus();
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        destroyed.onNext(this);
        hideLoading();
        handler.removeCallbacksAndMessages(null);
        unregisterEventBus();
        super.onDestroy();
    }

    /** Whether the screen shows the module's title bar. */
    public boolean shouldShowTitle() {
        return false;
    }

    /** Whether the screen draws under a status bar of its own. */
    public boolean isStatusBarEnabled() {
        return false;
    }

    /** Asks for the permissions; the listener gets the answer. */
    public void requestPermission(String[] permissions, int requestCode, PermissionResultListener listener) {
        permissionHelper.requestPermissions(this, permissions, requestCode, listener);
    }

    /** Ends the stream when the screen is destroyed. */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    public void showLoading() {
        showLoadingDialog(null, null, null);
    }

    public void showLoadingDialog(String message, DialogInterface.OnCancelListener onCancel, DialogInterface.OnDismissListener onDismiss) {
        hideLoading();
        LinearLayout layout = new LinearLayout(this);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(this));
        if (message != null) {
            TextView text = new TextView(this);
            text.setText(message);
            text.setPadding(32, 0, 0, 0);
            layout.addView(text);
        }
        loadingDialog = new AlertDialog.Builder(this).setView(layout)
                .setCancelable(onCancel != null).setOnCancelListener(onCancel).setOnDismissListener(onDismiss).create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /** The loading dialog, closed by the countdown when it runs out first. */
    public void showLoading(String message, lib.trans.core.task.timer.CountdownTask timeout, DialogInterface.OnDismissListener onDismiss) {
        showLoadingDialog(message, null, onDismiss);
        if (timeout != null) {
            timeout.start();
        }
    }
}
