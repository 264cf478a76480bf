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

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the translation module's screens: sets the layout of getLayoutId(), then initData;
 * registers the event bus while the screen lives, offers a loading dialog, a main-thread handler
 * and bindToLifecycle (requests end with the screen).
 */
public abstract class TransBaseActivity extends AppCompatActivity {
    public Handler handler = new Handler(Looper.getMainLooper());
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
}
